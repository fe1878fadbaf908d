/*
 * Receives the user list on success, or an error message on failure.
 */
package com.norsatia.helpers.callbacks;

import com.norsatia.models.User;

import java.util.List;

import org.json.JSONException;

public interface GetNetworkFriendsInvitiesCallback {

    void onSuccess(List<User> respond) throws JSONException;
    void onFailure(String errorMessage);
}
