package com.norsatia.repositories;

import android.util.Log;

import com.norsatia.api.ApiCallBack;
import com.norsatia.api.RetrofitClient;
import com.norsatia.api.impls.VirtualEventsApi;
import com.norsatia.data.Data;
import com.norsatia.data.mapper.JsonApiUtility;
import com.norsatia.models.User;
import com.norsatia.models.VirtualEvent;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Marked deprecated. Built and used the same way as UserRepository.
 */
@kotlin.Deprecated(message = "")
public class VirtualEventsRepository {

    private static final String TAG = VirtualEventsRepository.class.getSimpleName();

    private final VirtualEventsApi virtualEventsApi;

    private static VirtualEventsRepository virtualEventsRepository;

    /**
     * Lazy singleton without synchronization. Racing calls on different threads can create more
     * than one instance.
     */
    public static VirtualEventsRepository getInstance() {
        if (virtualEventsRepository == null) {
            virtualEventsRepository = new VirtualEventsRepository();
        }
        return virtualEventsRepository;
    }

    public VirtualEventsRepository() {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        virtualEventsApi = retrofitClient.getApi(VirtualEventsApi.class);
    }

    public void upcomingVirtualEvents(ApiCallBack<List<VirtualEvent>> callBack) {
        // The query arguments are passed in a fixed positional order that VirtualEventsApi
        // defines. The event list is read from the "events" field of the response.
        virtualEventsApi.getVirtualEvents(Data.authToken, false, "asc", true)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A successful response with no body reaches no callback. The caller is
                        // left waiting.
                        if (response.isSuccessful() && response.body() != null) {
                            Type eventType = new TypeToken<List<VirtualEvent>>(){}.getType();
                            JsonApiUtility jsonApiUtility = new JsonApiUtility();
                            List<VirtualEvent> virtualEvents = jsonApiUtility.getListFromJson(response, "events", eventType);
                            callBack.onSuccess(virtualEvents);
                        } else if (response.code() >= 300){
                            callBack.onFailure(response.headers().get("x-correlation-id"));
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Network failures are only logged, never passed to the callback. This is
                        // the same for every method in this class.
                        Log.e(TAG, "upcomingVirtualEvents: Failure while getting virtual events" + t.getMessage());
                    }
                });
    }

    public void acceptVirtualEvent(String eventId, ApiCallBack<ResponseBody> callBack) {
        virtualEventsApi.acceptVirtualEvent(Data.authToken, eventId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // Logged at error level even though this is the success path.
                            Log.e(TAG, "acceptVirtualEvent: success");
                            callBack.onSuccess(response.body());
                        } else if (response.code() >= 300){
                            callBack.onFailure(response.headers().get("x-correlation-id"));
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e(TAG, "acceptVirtualEvent: Failure while accepting virtual event" + t.getMessage());
                    }
                });
    }

    public void declineVirtualEvent(String eventId, ApiCallBack<ResponseBody> callBack) {
        virtualEventsApi.declineVirtualEvent(Data.authToken, eventId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            Log.e(TAG, "declineVirtualEvent: success");
                            callBack.onSuccess(response.body());
                        } else if (response.code() >= 300){
                            callBack.onFailure(response.headers().get("x-correlation-id"));
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e(TAG, "declineVirtualEvent: Failure while decline virtual event" + t.getMessage());
                    }
                });
    }

    public void getAttendees(String eventId, ApiCallBack<List<User>> callBack) {
        // The only call here without the session token, and its body is parsed directly as a User
        // list rather than through JsonApiUtility.
        virtualEventsApi.getAttendees(eventId).enqueue(new Callback<List<User>>() {
            @Override
            public void onResponse(Call<List<User>> call, Response<List<User>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<User> userInfoList = response.body();
                    callBack.onSuccess(userInfoList);
                } else if (response.code() >= 300){
                    callBack.onFailure(response.headers().get("x-correlation-id"));
                }
            }

            @Override
            public void onFailure(Call<List<User>> call, Throwable t) {
                Log.e(TAG, "getAttendees: Failure while getting attendees" + t.getMessage());
            }
        });
    }

}
