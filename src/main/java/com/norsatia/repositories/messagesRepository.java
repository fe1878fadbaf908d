package com.norsatia.repositories;

import com.norsatia.api.ApiCallBack;
import com.norsatia.api.RetrofitClient;
import com.norsatia.api.impls.messagesApi;
import com.norsatia.data.Data;
import com.norsatia.data.mapper.JsonApiUtility;
import com.norsatia.models.messages.MessageChains;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Repository for inbox calls.
 */
public class messagesRepository {

    /**
     * to communicate with inbox APIs
     */
    private final messagesApi inboxApi;

    private static messagesRepository inboxRepository;

    /**
     * Lazily created shared instance. It is not thread-safe if first called from several threads
     * at once.
     */
    public static messagesRepository getInstance() {
        if (inboxRepository == null) {
            inboxRepository = new messagesRepository();
        }
        return inboxRepository;
    }

    public messagesRepository() {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        inboxApi = retrofitClient.getApi(messagesApi.class);
    }


    /**
     * To send a text message to a user
     *
     * @param callBack: receives the id of the sent message
     */
    public void sendTextToUser(String userId, String message, ApiCallBack<String> callBack) {
        inboxApi.sendTextToUser(userId, message, Data.authToken)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            JsonApiUtility jsonApiUtility = new JsonApiUtility();
                            String messageId = jsonApiUtility.getStringFromJson(response.body(),"messageId");
                            callBack.onSuccess(messageId);
                        } else if (response.code() == 400){
                            callBack.onFailure(response.code());
                        } else if (response.code() >= 300){
                            callBack.onFailure(response.headers().get("x-correlation-id"));
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }

                });
    }


    /**
     * To get the list of messages' threads
     *
     * @param callBack: fetching data operation callback
     */
    public void getMessageChains(ApiCallBack<List<MessageChains>> callBack) {
        inboxApi.getMessageChains(Data.authToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Type messageType = new TypeToken<List<MessageChains>>(){}.getType();
                    JsonApiUtility jsonApiUtility = new JsonApiUtility();
                    List<MessageChains> messagesList = jsonApiUtility.getListFromJson(response, "chains", messageType);
                    // The unread badge is reset before scanning, so it ends up true only if at
                    // least one chain in this response has unread messages. An empty list clears
                    // it.
                    Data.showUnreadMessagesBadge = false;
                    // The loop keeps running after a match, but once the badge is true it stays
                    // true.
                    for (int i = 0; i < messagesList.size(); i++) {
                        if (messagesList.get(i).getHasUnread() && !Data.showUnreadMessagesBadge) {
                            Data.showUnreadMessagesBadge = true;
                        }
                    }
                    callBack.onSuccess(messagesList);
                } else if (response.code() >= 300){
                    callBack.onFailure(response.headers().get("x-correlation-id"));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }

        });
    }

}
