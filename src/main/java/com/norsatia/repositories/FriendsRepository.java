/*
 * Each public method builds one request through the FriendsApi that the constructor takes from
 * RetrofitClient, enqueues it, and then calls the caller's ApiCallBack from inside Retrofit's
 * callback. A successful response hands its body, a part of the body, or an empty string to
 * onSuccess. getFriendsInvites and getFriends also write into Data statics before calling
 * onSuccess, so code that reads Data sees the new values once the callback fires. Most callers go
 * through getInstance, but the public constructor can create further objects, each with its own
 * FriendsApi.
 */
package com.norsatia.repositories;

import com.norsatia.api.ApiCallBack;
import com.norsatia.api.RetrofitClient;
import com.norsatia.api.impls.FriendsApi;
import com.norsatia.data.Data;
import com.norsatia.data.mapper.JsonApiUtility;
import com.norsatia.models.Friends;
import com.norsatia.models.PostContactsArray;
import com.norsatia.models.Responses.FriendsResponse;
import com.norsatia.models.Responses.NoServerResponse;
import com.norsatia.models.User;
import com.norsatia.models.friends.FriendRequestDTO;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps the friends REST calls. Every request sends Data.authToken as it is at call time, and
 * results go back through ApiCallBack. Server errors of 300 and above report the x-correlation-id
 * header, which can be null.
 */
public class FriendsRepository {

    /**
     * Stays null until getInstance is first called, then holds the object that later calls return.
     */
    private static FriendsRepository friendsRepository;

    public static FriendsRepository getInstance() {
        // Creates the instance on the first call and returns that same object on every later call.
        if (friendsRepository == null) {
            friendsRepository = new FriendsRepository();
        }
        return friendsRepository;

    }


    /**
     * Built once per object from RetrofitClient, so every request from this object goes through
     * the same api interface.
     */
    private final FriendsApi friendsApi;

    public FriendsRepository() {
        friendsApi = RetrofitClient.getInstance().getApi(FriendsApi.class);
    }

    public void getFriendsInvites(String userId, ApiCallBack<List<FriendRequestDTO>> callBack) {

        // userId is passed before the token here, whereas accept, decline and send pass the token
        // first.
        Call<List<FriendRequestDTO>> call = friendsApi.getFriendRequests(userId, Data.authToken);
        call.enqueue(new Callback<List<FriendRequestDTO>>() {
            @Override
            public void onResponse(Call<List<FriendRequestDTO>> call, Response<List<FriendRequestDTO>> response) {
                if (response.isSuccessful()) {
                    List<FriendRequestDTO> friendRequestDTOList = response.body();

                    // Sets the badge flag before onSuccess, so the callback already sees it: two
                    // pending requests give true, and an empty list gives false.
                    Data.showFriendsRequestsBadge = (friendRequestDTOList.isEmpty() ? false : true);
                    callBack.onSuccess(friendRequestDTOList);
                } else {
                    // Codes of 300 and above notify the caller, 5xx included.
                    if (response.code() >= 300) {
                        Headers allHeaders = response.headers();

                        // OkHttp's Headers.get ignores case and returns null when the header is
                        // absent; that null is what onFailure then receives.
                        String correlationId = allHeaders.get("x-correlation-id");
                        callBack.onFailure(correlationId);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<FriendRequestDTO>> call, Throwable t) {
                // A network or conversion error reports the throwable's message, which can itself
                // be null.
                callBack.onFailure(t.getMessage());
            }
        });
    }

    public void acceptFriendRequest(String id, ApiCallBack<NoServerResponse> callBack) {

        // The token is passed first and the request id second.
        Call<NoServerResponse> call = friendsApi.acceptFriendRequest(Data.authToken, id);
        call.enqueue(new Callback<NoServerResponse>() {
            @Override
            public void onResponse(Call<NoServerResponse> call, Response<NoServerResponse> response) {
                if (response.isSuccessful()) {
                    callBack.onSuccess(response.body());
                }
                else {
                    if (response.code() >= 300) {
                        Headers allHeaders = response.headers();

                        String correlationId = allHeaders.get("x-correlation-id");
                        callBack.onFailure(correlationId);
                    }
                }
            }

            @Override
            public void onFailure(Call<NoServerResponse> call, Throwable t) {

            }
        });
    }


    /**
     * Same request shape and status handling as acceptFriendRequest, sent to the decline endpoint.
     */
    public void declineFriendRequest(String id, ApiCallBack<NoServerResponse> callBack) {

        Call<NoServerResponse> call = friendsApi.declineFriendRequest(Data.authToken, id);
        call.enqueue(new Callback<NoServerResponse>() {
            @Override
            public void onResponse(Call<NoServerResponse> call, Response<NoServerResponse> response) {
                if (response.isSuccessful()) {
                    callBack.onSuccess(response.body());
                }
                else {
                    if (response.code() >= 300) {
                        Headers allHeaders = response.headers();

                        String correlationId = allHeaders.get("x-correlation-id");
                        callBack.onFailure(correlationId);
                    }
                }
            }

            @Override
            public void onFailure(Call<NoServerResponse> call, Throwable t) {

            }
        });
    }


    public void sendFriendRequest(String friendId, ApiCallBack<NoServerResponse> callBack) {

        Call<NoServerResponse> call = friendsApi.sendFriendRequest(Data.authToken, friendId);
        call.enqueue(new Callback<NoServerResponse>() {
            @Override
            public void onResponse(Call<NoServerResponse> call, Response<NoServerResponse> response) {
                // Only status 200 counts as success here, not the whole 2xx range that
                // isSuccessful would accept.
                if (response.code() == 200) {
                    callBack.onSuccess(response.body());
                } else {
                    if (response.code() >= 300) {
                        // A 400 reports the numeric status itself, onFailure(400), so the caller
                        // can tell this case apart. Other codes of 300 and above send the
                        // x-correlation-id value instead.
                        if(response.code() == 400){
                            callBack.onFailure(response.code());
                        }else {
                            Headers allHeaders = response.headers();

                            String correlationId = allHeaders.get("x-correlation-id");
                            callBack.onFailure(correlationId);
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<NoServerResponse> call, Throwable t) {

            }
        });
    }

    public void getFriends(String userId, ApiCallBack<FriendsResponse> callBack, int skip, int limit) {

        // skip and limit are passed straight through as paging values; for example, skip 20 with
        // limit 20 asks for the second page of twenty.
        Call<FriendsResponse> call = friendsApi.getFriends(userId, Data.authToken, skip, limit);
        call.enqueue(new Callback<FriendsResponse>() {
            @Override
            public void onResponse(Call<FriendsResponse> call, Response<FriendsResponse> response) {
                if (response.isSuccessful()) {

                    FriendsResponse friendsResponse = response.body();
                    // Stores authorities and friends in Data before notifying the caller. Each
                    // call replaces what an earlier page stored rather than appending to it.
                    Data.authorities = friendsResponse.getAuthorities();
                    Data.friends = friendsResponse.getFriends();

                    callBack.onSuccess(friendsResponse);
                }
                else {
                    if (response.code() >= 300) {
                        Headers allHeaders = response.headers();

                        String correlationId = allHeaders.get("x-correlation-id");
                        callBack.onFailure(correlationId);
                    }
                }
            }

            @Override
            public void onFailure(Call<FriendsResponse> call, Throwable t) {
                callBack.onFailure(t.getMessage());
            }
        });

    }

    public void getSearchedFriends(String userId, String query, ApiCallBack<List<Friends>> callBack, int skip, int limit) {

        Call<FriendsResponse> searchCall = friendsApi.getQueriedFriends(userId, query, Data.authToken, skip, limit);
        searchCall.enqueue(new Callback<FriendsResponse>() {
            @Override
            public void onResponse(Call<FriendsResponse> call, Response<FriendsResponse> response) {
                if (response.isSuccessful()) {

                    FriendsResponse friendsResponse = response.body();
                    // Unlike getFriends, search results go only to the callback and leave Data
                    // untouched; only the friends list is passed on, not the whole response.
                    callBack.onSuccess(friendsResponse.getFriends());

                }
                else {
                    if (response.code() >= 300) {
                        Headers allHeaders = response.headers();

                        String correlationId = allHeaders.get("x-correlation-id");
                        callBack.onFailure(correlationId);
                    }
                }
            }

            @Override
            public void onFailure(Call<FriendsResponse> call, Throwable t) {

            }
        });
    }

    public void removeFriend(String friendId, ApiCallBack<String> callBack) {

        // friendId is passed before the token.
        Call<ResponseBody> call = friendsApi.removeFriend(friendId, Data.authToken);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    callBack.onSuccess(response.body().toString());

                }
                else {
                    // A 400 from removal is reported as success with an empty string, so the
                    // caller's success path runs and no failure is raised.
                    if (response.code() == 400) {
                        callBack.onSuccess("");
                        return;
                    }
                    if (response.code() >= 300) {
                        Headers allHeaders = response.headers();

                        String correlationId = allHeaders.get("x-correlation-id");
                        callBack.onFailure(correlationId);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public void getUserContacts(List<String> emails, List<String> numbers, ApiCallBack<List<User>> callBack) {

        // Emails and phone numbers travel together in one PostContactsArray body, sent with the
        // token.
        PostContactsArray postContactsObject = new PostContactsArray();
        postContactsObject.setEmails(emails);
        postContactsObject.setPhones(numbers);

        Call<ResponseBody> call = friendsApi.getContactFriends(Data.authToken, postContactsObject);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The anonymous TypeToken subclass keeps the generic List<User> type that
                    // erasure would otherwise drop. That type, the raw response and the name item
                    // are handed to JsonApiUtility to build the user list.
                    Type responseType = new TypeToken<List<User>>() {
                    }.getType();

                    JsonApiUtility jsonUtility = new JsonApiUtility();
                    List<User> friendsList = jsonUtility.getListFromJson(response, "item", responseType);
                    callBack.onSuccess(friendsList);
                }
                else {
                    if (response.code() >= 300) {
                        Headers allHeaders = response.headers();

                        String correlationId = allHeaders.get("x-correlation-id");
                        callBack.onFailure(correlationId);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public void getFacebookUserContacts(String fbAccessToken, ApiCallBack<List<User>> callBack) {

        JsonObject postObject = new JsonObject();
        // The body is a JSON object whose only property is fbtoken, holding the access token.
        postObject.addProperty("fbtoken", fbAccessToken);

        Call<ResponseBody> call = friendsApi.getFacebookFriends(Data.authToken, postObject);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Type responseType = new TypeToken<List<User>>() {
                    }.getType();

                    JsonApiUtility jsonUtility = new JsonApiUtility();
                    List<User> friendsList = jsonUtility.getListFromJson(response, "item", responseType);

                    callBack.onSuccess(friendsList);
                }
                else {
                    if (response.code() >= 300) {
                        Headers allHeaders = response.headers();

                        String correlationId = allHeaders.get("x-correlation-id");
                        callBack.onFailure(correlationId);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    public void sentInvite(String recipient, boolean isEmail, ApiCallBack<String> callBack) {

        JsonObject postObject = new JsonObject();
        // Exactly one of email or phone is set, chosen by isEmail; both kinds are sent through
        // sentEmailInvite.
        if (isEmail) postObject.addProperty("email", recipient);
        else postObject.addProperty("phone", recipient);

        Call<ResponseBody> call = friendsApi.sentEmailInvite(Data.authToken, postObject);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Success carries no data, only an empty string.
                    callBack.onSuccess("");

                }
                else {
                    if (response.code() >= 300) {
                        Headers allHeaders = response.headers();

                        String correlationId = allHeaders.get("x-correlation-id");
                        callBack.onFailure(correlationId);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

}
