/*
 * Read-only response holder whose four fields have no setters and can be filled only by
 * reflection. A field missing from the answer stays null, or 0 for code.
 */
package com.norsatia.models.Responses;

import com.norsatia.models.User;

/**
 * Answer to the Firebase sign-in token: code 200 for a known user, 201 for a new account, with the
 * app's own token and the user.
 */
public class FirebaseLoginResponse {
    private int code;
    private String message;
    private User user;
    private String token;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }
}
