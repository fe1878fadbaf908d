/*
 * Holds a code, a message and one User, all set once by the constructor. There are no setters, so
 * the holder can't change afterwards.
 */
package com.norsatia.models.Responses;

import com.norsatia.models.User;

public class UsersResponse {
    private int code;
    private String message;
    private User item;

    public UsersResponse(int code, String message, User item) {
        this.code = code;
        this.message = message;
        this.item = item;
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
}
