/*
 * Sends user account requests to the backend through a Retrofit UserApi: exchanging sign-in
 * tokens, registering and removing the push token, fetching and updating the profile, and setting
 * availability for the user and for a child. Each method enqueues an asynchronous call and maps
 * the HTTP result onto ApiCallBack, usually success for 2xx or 202 and, for status 300 and up, a
 * failure carrying the x-correlation-id response header. Methods read the auth token, the push
 * token and the current user from the shared static Data holder. getUser writes back to
 * Data.currentUser and local storage when it loads the signed-in user. updateUserInfoToServer and
 * setAvailability both chain into getUser after a 202 so that this cached copy is refreshed.
 */
package com.norsatia.repositories;

import android.text.TextUtils;

import com.norsatia.App;
import com.norsatia.api.ApiCallBack;
import com.norsatia.api.RetrofitClient;
import com.norsatia.api.impls.UserApi;
import com.norsatia.data.Data;
import com.norsatia.data.mapper.JsonApiUtility;
import com.norsatia.data.model.Availability;
import com.norsatia.helpers.StorageHelper;
import com.norsatia.models.ChildrenAvailabilityWrapper;
import com.norsatia.models.Responses.FacebookLoginResponse;
import com.norsatia.models.Responses.FirebaseLoginResponse;
import com.norsatia.models.User;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class UserRepository {

    /**
     * Lazily created shared instance returned by getInstance; the constructor stays public, so
     * other instances can still be built directly.
     */
    private static UserRepository userRepository;
    private final UserApi userApi;

    /**
     * Builds the shared instance on the first call and returns that same object afterwards.
     */
    public static UserRepository getInstance() {
        if (userRepository == null) {
            userRepository = new UserRepository();
        }
        return userRepository;
    }

    public UserRepository() {
        // Each instance obtains its UserApi from the RetrofitClient singleton once, at
        // construction.
        userApi = RetrofitClient.getInstance().getApi(UserApi.class);
    }

    /**
     * Posts a sign-in token and hands the parsed body to onSuccessCallback on any 2xx. Statuses
     * 409 and 403 go to onFailureCallback as a bare code; they are tested before the generic >=
     * 300 branch, which would otherwise report them as a correlation-id failure.
     */
    public void sendAuthorizationTokenToServer(String authToken, ApiCallBack<FirebaseLoginResponse> callBack){

        userApi.sendToken(authToken)
                .enqueue(new Callback<FirebaseLoginResponse>() {
                    @Override
                    public void onResponse(Call<FirebaseLoginResponse> call, Response<FirebaseLoginResponse> response) {
                        if(response.isSuccessful()){
                            FirebaseLoginResponse firebaseLoginResponse = response.body();
                            callBack.onSuccessCallback(firebaseLoginResponse);
                        } else if (response.code() == 409 || response.code() == 403) {
                            callBack.onFailureCallback(response.code());
                        } else if (response.code() >= 300){
                            // OkHttp returns null for this header when the server sends no
                            // x-correlation-id, so the failure string may be null.
                            callBack.onFailure(response.headers().get("x-correlation-id"));
                        }
                    }

                    @Override
                    public void onFailure(Call<FirebaseLoginResponse> call, Throwable t) {
                        // Transport errors such as lost connectivity report the throwable's
                        // message, which may itself be null.
                        callBack.onFailure(t.getMessage());
                    }

                });
    }

    /**
     * Same flow as the Firebase token exchange but without the 409/403 branch, so those statuses
     * reach onFailure with the correlation id.
     */
    public void sendFacebookAuthorizationTokenToServer(String facebooToken, ApiCallBack<FacebookLoginResponse> callBack){

        userApi.sendFacebookToken(facebooToken)
                .enqueue(new Callback<FacebookLoginResponse>() {
                    @Override
                    public void onResponse(Call<FacebookLoginResponse> call, Response<FacebookLoginResponse> response) {
                        if(response.isSuccessful()){
                            FacebookLoginResponse facebookLoginResponse = response.body();
                            // A body code of 0 is replaced by the HTTP status: for example, a 200
                            // response whose body has code 0 is rebuilt with code 200 and the same
                            // message, item and token.
                            if(facebookLoginResponse.getCode() == 0) {
                                facebookLoginResponse = new FacebookLoginResponse(response.code(), facebookLoginResponse.getMessage(), facebookLoginResponse.getItem(), facebookLoginResponse.getToken());
                            }

                            callBack.onSuccessCallback(facebookLoginResponse);
                        } else if (response.code() >= 300){
                            callBack.onFailure(response.headers().get("x-correlation-id"));
                        }

                    }

                    @Override
                    public void onFailure(Call<FacebookLoginResponse> call, Throwable t) {
                        // Network failures are reported to the caller, using the exception
                        // message.
                        callBack.onFailure(t.getMessage());
                    }

                });
    }

    /**
     * Registers the push token only when both the auth token and the push token are known. The
     * request is fire-and-forget, because neither callback acts on the outcome.
     */
    public void saveFCMToken(){

        if(Data.authToken == null || Data.fcmToken == null) { return; }

        userApi.saveFCMToken(Data.authToken, Data.fcmToken)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    /**
     * Removes the push token from the server; unlike saveFCMToken it needs no auth token. Only a
     * received response is logged, and transport failures are dropped.
     */
    public void deleteFCMToken(){

        if(Data.fcmToken == null) { return; }

        userApi.deleteFCMToken(Data.fcmToken)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        Timber.i("FCM token deleted");
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }


    /**
     * Loads a user by id with the current auth token and parses the JSON object under the item key
     * into a User.
     */
    public void getUser(String userId, ApiCallBack<User> callBack){
        userApi.getUser(userId, Data.authToken)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        if(response.isSuccessful()){
                            Type userType = new TypeToken<User>(){}.getType();
                            JsonApiUtility jsonApiUtility = new JsonApiUtility();
                            User user = (User) jsonApiUtility.getObjectFromJson(response,"item", userType);

                            // When the loaded user is the signed-in one, the fresh copy is
                            // persisted and replaces Data.currentUser, so Data.currentUser must
                            // already be set before any call. TextUtils.equals tolerates a null
                            // id.
                            if(TextUtils.equals(userId, Data.currentUser.get_id())){
                                new StorageHelper(App.context).savecurrentUserInfo(user);
                                Data.currentUser = user;
                            }

                            callBack.onSuccessCallback(user);

                        } else if (response.code() >= 300){
                            callBack.onFailure(response.headers().get("x-correlation-id"));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Logs the throwable with its stack before forwarding only its message.
                        Timber.e(t);
                        callBack.onFailure(t.getMessage());
                    }

                });
    }


    /**
     * Builds a partial update holding only fields that are set, and for name, picture, email and
     * bio only those that differ from Data.currentUser, then sends it with the auth token.
     */
    public void updateUserInfoToServer(User user, ApiCallBack<User> callBack){
        User userInMemory = Data.currentUser;
        JsonObject jsonObject = new JsonObject();

        // Name and picture are never sent empty, while email and bio may be sent as an empty
        // string to clear them. Example: with stored name Ana and bio Hi, a new name Ana and an
        // empty bio give a body of just {"bio":""}.
        if(user.getName() != null && !user.getName().equals("") && !user.getName().equals(userInMemory.getName())) {
            jsonObject.addProperty("name", user.getName());
        }

        if(user.getPicture() != null && !user.getPicture().equals("") && !user.getPicture().equals(userInMemory.getPicture())) {
            jsonObject.addProperty("picture", user.getPicture());
        }

        if(user.getEmail() != null && !user.getEmail().equals(userInMemory.getEmail())) {
            jsonObject.addProperty("email", user.getEmail());
        }

        if(user.getBio() != null && !user.getBio().equals(userInMemory.getBio())) {
            jsonObject.addProperty("bio", user.getBio());
        }

        // The address text is sent whenever an address object exists; coordinates follow only when
        // both latitude and longitude are present, each sent as its string form.
        if(user.getAddress() != null) {
            jsonObject.addProperty("address", user.getAddress().getAddress());
            if(user.getAddress().getLatitude() != null && user.getAddress().getLongitude() != null) {
                JsonObject coordinatesObject = new JsonObject();
                coordinatesObject.addProperty("latitude", user.getAddress().getLatitude().toString());
                coordinatesObject.addProperty("longitude", user.getAddress().getLongitude().toString());
                jsonObject.add("coordinates", coordinatesObject);
            }
        }

        // Only a true marketing flag is sent, so this request never turns it off.
        if (user.getWantsMarketing() != null && user.getWantsMarketing()){
            jsonObject.addProperty("wantsMarketing", true);
        }

        // These three fields are sent whenever they are non-null, including false values, without
        // comparison to the stored user.
        if (user.getHousehold() != null) {
            jsonObject.addProperty("household", user.getHousehold());
        }

        if (user.getOptInEmail() != null) {
            jsonObject.addProperty("optInEmail", user.getOptInEmail());
        }

        if (user.getOptInSMS() != null) {
            jsonObject.addProperty("optInSMS", user.getOptInSMS());
        }

        userApi.sendUserInfo(Data.authToken, jsonObject)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A 409 conflict is reported as the bare status code.
                        if(response.code() == 409) {
                            callBack.onFailure(response.code());
                        } else if (response.code() == 202){
                            Type userType = new TypeToken<User>(){}.getType();
                            JsonApiUtility jsonApiUtility = new JsonApiUtility();
                            User newUser = (User) jsonApiUtility.getObjectFromJson(response,"item", userType);
                            getUser(Data.currentUser.get_id(), new ApiCallBack<User>() {
                                @Override
                                public void onSuccess(User user) {
                                    callBack.onSuccess(newUser);
                                }
                            });
                        } else if (response.code() >= 300){
                            callBack.onFailure(response.headers().get("x-correlation-id"));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callBack.onFailure(t.getMessage());
                    }

                });
    }

    /**
     * Sends the availability list as the only field set on a new User, with the auth token.
     */
    public void setAvailability(List<Availability> availability, ApiCallBack<List<Availability>> callBack){

        User user = new User();
        user.setAvailability(availability);

        userApi.setAvailability(Data.authToken, user)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.code() == 202){

                            // Success echoes the list that was passed in rather than anything from
                            // the response body, and it is delivered before the refetch starts.
                            callBack.onSuccessCallback(availability);

                            // Refetches the signed-in user only to refresh Data.currentUser and
                            // the stored info; the result is ignored here.
                            getUser(Data.currentUser.get_id(), new ApiCallBack<User>() {
                                @Override
                                public void onSuccess(User user) {

                                }
                            });

                        } else if (response.code() >= 300){
                            callBack.onFailure(response.headers().get("x-correlation-id"));
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callBack.onFailure(t.getMessage());
                    }

                });
    }

    /**
     * Sends a child's availability, wrapped in ChildrenAvailabilityWrapper, under that child's id;
     * on success the caller gets its own list back.
     */
    public void editChildAvailability(String childId, List<Availability> availability, ApiCallBack<List<Availability>> callBack) {
        ChildrenAvailabilityWrapper wrapper = new ChildrenAvailabilityWrapper(availability);
        userApi.editChildAvailability(Data.authToken, childId, wrapper)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Any 2xx counts as success here, and every other status goes to onFailure
                        // as a bare code. Network failures are reported with the exception message.
                        if(response.isSuccessful()) {
                            callBack.onSuccess(availability);
                        } else {
                            callBack.onFailure(response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callBack.onFailure(t.getMessage());
                    }
                });
    }

    /**
     * Sends the calendar-connected request with the auth token. The call is fire-and-forget, with
     * both callbacks empty.
     */
    public void userConnectedToCalendar() {
        userApi.userConnectedToCalendar(Data.authToken)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }

                });
    }

}
