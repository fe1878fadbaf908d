/*
 * Holds a code, a message, a User and a token. All four are set once in the constructor, and there
 * are no setters, so they can't change after construction.
 */
package com.norsatia.models.Responses;

import com.norsatia.models.User;

public class FacebookLoginResponse {
    private int code;
    private String message;

    private User item;
    private String token;



    public FacebookLoginResponse(int code, String message, User item, String token) {
        this.code = code;
        this.message = message;
        this.item = item;
        this.token = token;
    }


    public int getCode() {
        return code;
    }

    public User getItem() {
        return item;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }
}
