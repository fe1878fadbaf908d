/*
 * Wraps the group endpoints of the server. Each request method builds an optional JSON body and
 * enqueues one asynchronous Retrofit call with the current Data.authToken. It then turns the HTTP
 * result or transport error into a call on the ApiCallBack. Untyped success bodies are parsed by
 * JsonApiUtility under a key chosen per endpoint, such as "memberships" or "group". Some successes
 * also write shared flags in Data or log an analytics event before the callback runs. Instances
 * come from the lazy singleton in getInstance or from the public constructor.
 */
package com.norsatia.repositories;

import android.util.Log;

import com.norsatia.analytics.AnalyticsEvent;
import com.norsatia.analytics.AppAnalytics;
import com.norsatia.api.ApiCallBack;
import com.norsatia.api.RetrofitClient;
import com.norsatia.api.impls.GroupsApi;
import com.norsatia.data.Data;
import com.norsatia.data.mapper.JsonApiUtility;
import com.norsatia.models.Group;
import com.norsatia.models.GroupsInNetwork;
import com.norsatia.models.MembershipRequests;
import com.norsatia.models.Responses.NoServerResponse;
import com.norsatia.models.User;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Group calls over Retrofit, each reporting back through an ApiCallBack. Only 2xx responses reach
 * onSuccess. Codes of 300 or more reach onFailure, usually with the x-correlation-id header,
 * which may be null if the header is absent.
 */
public class GroupsRepository {

    /**
     * Lazily created shared instance; once set, getInstance keeps returning it and ignores the
     * analytics passed on later calls.
     */
    private static GroupsRepository groupsRepository;
    /**
     * Receives GroupLeft and GroupJoined events, only after a successful leave or join response.
     */
    AppAnalytics analytics;
    private static final String TAG = "GroupsRepository";
    /**
     * Fetched once from the RetrofitClient singleton in the constructor and reused for every
     * request.
     */
    private final GroupsApi groupsApi;

    /**
     * Public, so callers can also build instances apart from the shared one held by getInstance.
     */
    public GroupsRepository(AppAnalytics analytics) {
        this.analytics = analytics;
        groupsApi = RetrofitClient.getInstance().getApi(GroupsApi.class);

    }

    /**
     * Creates the instance on the first call only; e.g. getInstance(a) then getInstance(b) both
     * return the repository built with a.
     */
    public static GroupsRepository getInstance(AppAnalytics analytics) {
        if (groupsRepository == null) {
            groupsRepository = new GroupsRepository(analytics);
        }
        return groupsRepository;
    }

    /**
     * Asks the server to remove the current user from groupId; the token is read from
     * Data.authToken when the call is built.
     */
    public void leaveGroupRequest(String groupId, ApiCallBack<NoServerResponse> callBack) {
        groupsApi.leaveGroup(groupId, Data.authToken).enqueue(new Callback<NoServerResponse>() {
            @Override
            public void onResponse(Call<NoServerResponse> call, Response<NoServerResponse> response) {
                if (response.isSuccessful()) {
                    // Set before the callback runs, so code started from onSuccess already sees
                    // the flag as true.
                    Data.needsRefresh = true;
                    analytics.logEvent(new AnalyticsEvent.GroupLeft());
                    callBack.onSuccess(response.body());
                } else if(response.code() >= 300) {
                    // A 3xx code also lands here, since isSuccessful covers only 200 to 299.
                    callBack.onFailure(response.headers().get("x-correlation-id"));
                }
            }

            @Override
            public void onFailure(Call<NoServerResponse> call, Throwable t) {
                // Transport errors such as a lost connection land here; a null message yields the
                // text "Failed with Message: null".
                callBack.onFailure("Failed with Message: " + t.getMessage());
            }
        });
    }

    /**
     * Loads membership requests for the signed-in user from the "memberships" key of the body.
     */
    public void getMembershipInvites(ApiCallBack<List<MembershipRequests>> callBack) {
        groupsApi.getMembershipRequests(Data.authToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Type membershipType = new TypeToken<List<MembershipRequests>>() {}.getType();
                    List<MembershipRequests> memberships = new JsonApiUtility()
                            .getListFromJson(response, "memberships", membershipType);
                    // The badge flag follows the list size: 2 requests set it true, an empty list
                    // sets it false; it is written before the callback so the caller sees the new
                    // value.
                    Data.showGroupRequestsBadge = memberships.size() > 0;
                    callBack.onSuccess(memberships);
                } else if(response.code() >= 300) {
                    callBack.onFailure(response.headers().get("x-correlation-id"));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callBack.onFailure("Failed with Message: " + t.getMessage());
            }
        });
    }

    /**
     * Lists the users of groupId, parsed from the "members" key.
     */
    public void getGroupUsers(String groupId, ApiCallBack<List<User>> callback) {

        this.groupsApi.getGroupUsers(groupId,Data.authToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    Type membersType = new TypeToken<List<User>>(){}.getType();
                    List<User> members = new JsonApiUtility().getListFromJson(response,"members",membersType);
                    callback.onSuccess(members);
                } else if(response.code() >= 300) {
                    callback.onFailure(response.headers().get("x-correlation-id"));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFailure("Failed with Message: " + t.getMessage());
            }
        });
    }

    /**
     * Sends title, code and imageLink as one JSON object and returns the created group from the
     * "group" key.
     */
    public void createGroupOnServer(String groupImageUrl, String title, String code, ApiCallBack<GroupsInNetwork> callback) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("title",title);
        jsonObject.addProperty("code",code);
        jsonObject.addProperty("imageLink",groupImageUrl);
        groupsApi.createGroup(Data.authToken,jsonObject).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    Type groupType = new TypeToken<GroupsInNetwork>(){}.getType();
                    // Parsed into GroupsInNetwork, a different model from the Group used by
                    // joinGroupOnServer and getGroups.
                    GroupsInNetwork group = new JsonApiUtility().getObjectFromJson(response,"group",groupType);
                    callback.onSuccess(group);
                } else if(response.code() >= 300) {
                    // Of these codes, only 400 gets this body lookup; every other code reports
                    // the correlation id.
                    if(response.code() == 400) {
                        // A 400 carries an error code in the body; fall back to the correlation id
                        JsonApiUtility jsonApiUtility = new JsonApiUtility();
                        // On a failed response the payload is in errorBody, not body(), so the
                        // "code" field is read from there.
                        String message = jsonApiUtility.getStringFromJson(response.errorBody(),"code");
                        if(message == null) {
                            callback.onFailure(response.headers().get("x-correlation-id"));
                        } else {
                            callback.onFailure(message);
                        }
                    } else {
                        callback.onFailure(response.headers().get("x-correlation-id"));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport errors are also written to the debug log under TAG.
                Log.d(TAG, "Webservice failed with " + t.getMessage());
                callback.onFailure("Failed with Message: " + t.getMessage());

            }
        });

    }

    /**
     * Accepts the membership of userId in groupId; the success body is passed on as a
     * NoServerResponse without parsing.
     */
    public void acceptMembership(String groupId, String userId, ApiCallBack<NoServerResponse> callback) {
        this.groupsApi.acceptMembership(groupId,userId,Data.authToken).enqueue(new Callback<NoServerResponse>() {
            @Override
            public void onResponse(Call<NoServerResponse> call, Response<NoServerResponse> response) {
                if(response.isSuccessful()){
                    callback.onSuccess(response.body());
                } else if(response.code() >= 300) {
                    callback.onFailure(response.headers().get("x-correlation-id"));
                }
            }

            @Override
            public void onFailure(Call<NoServerResponse> call, Throwable t) {
                callback.onFailure("Failed with Message: " + t.getMessage());
            }
        });
    }

    /**
     * Declines the membership of userId in groupId; results are reported the same way as
     * acceptMembership.
     */
    public void declineMembership(String groupId, String userId, ApiCallBack<NoServerResponse> callback) {
        this.groupsApi.declineMembership(groupId,userId,Data.authToken).enqueue(new Callback<NoServerResponse>() {
            @Override
            public void onResponse(Call<NoServerResponse> call, Response<NoServerResponse> response) {
                if(response.isSuccessful()){
                    callback.onSuccess(response.body());
                }else if(response.code() >= 300) {
                    callback.onFailure(response.headers().get("x-correlation-id"));
                }
            }

            @Override
            public void onFailure(Call<NoServerResponse> call, Throwable t) {
                callback.onFailure("Failed with Message: " + t.getMessage());
            }
        });
    }

    /**
     * Updates groupId with only the ownerId field, sent as {"ownerId": ownerId}; the updated group
     * comes back under "group".
     */
    public void sendNewOwnerId(String groupId, String ownerId, ApiCallBack<GroupsInNetwork> callBack) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ownerId",ownerId);
        groupsApi.updateGroupInfo(groupId,jsonObject,Data.authToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Type groupType = new TypeToken<GroupsInNetwork>(){}.getType();
                    GroupsInNetwork groupInfo = new JsonApiUtility().getObjectFromJson(
                            response,"group", groupType);
                    callBack.onSuccess(groupInfo);

                } else if(response.code() >= 300) {
                    callBack.onFailure(response.headers().get("x-correlation-id"));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callBack.onFailure("Failed with Message: " + t.getMessage());
            }
        });
    }

    /**
     * The raw ResponseBody goes to onSuccessCallback rather than onSuccess, unread, so reading and
     * closing it is left to the callback.
     */
    public void requestToJoinGroup(String groupId, ApiCallBack<ResponseBody> callBack) {
        groupsApi.requestToJoinGroup(groupId, Data.authToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    callBack.onSuccessCallback(response.body());
                } else if(response.code() >= 300){
                    callBack.onFailure(response.headers().get("x-correlation-id"));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callBack.onFailure("Failed with Message: "+t.getMessage());
            }
        });
    }

    /**
     * Joins a group by its code, sent as {"code": code}; the joined group is parsed from "group".
     */
    public void joinGroupOnServer(String code, ApiCallBack<Group> callback) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("code",code);

        groupsApi.joinGroup(Data.authToken,jsonObject).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    Type groupType = new TypeToken<Group>(){}.getType();
                    Group group = new JsonApiUtility().getObjectFromJson(response,"group",groupType);
                    // Reads the parsed group's title and id, so the event is logged before the
                    // callback receives the group.
                    analytics.logEvent(new AnalyticsEvent.GroupJoined(
                            group.getTitle(),group.get_id()));
                    callback.onSuccess(group);
                } else if(response.code() >= 300) {
                    // Not found and conflict are reported by status code instead of correlation id
                    if (response.code() == 404  || response.code() == 409){
                        // Uses the int overload of onFailure: e.g. a 409 passes 409, while a 500
                        // falls through to the correlation id below.
                        callback.onFailure(response.code());
                    } else {
                        callback.onFailure(response.headers().get("x-correlation-id"));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFailure("Failed with Message: " + t.getMessage());
            }
        });

    }

    /**
     * Loads the groups of userId from the "result" key and delivers them through
     * onSuccessCallback, not onSuccess.
     */
    public void getGroups(String userId, ApiCallBack<List<Group>> callBack) {
        groupsApi.getGroups(userId, Data.authToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Type groupType = new TypeToken<List<Group>>(){}.getType();
                    List<Group> groups = new JsonApiUtility().getListFromJson(response,"result", groupType);
                    callBack.onSuccessCallback(groups);

                } else if(response.code() >= 300) {
                    callBack.onFailure(response.headers().get("x-correlation-id"));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Logged under TAG before the same text goes to the callback.
                Log.d(TAG, "Failed with Message: " + t.getMessage());
                callBack.onFailure("Failed with Message: " + t.getMessage());
            }
        });
    }
}
