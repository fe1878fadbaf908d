/*
 * Reports success with a response, or failure with a status code and the response.
 */
package com.norsatia.helpers.callbacks;

public interface GenericCallback {
    void onSuccess(String response);

    void onFailure(int statusCode, String response);
}
