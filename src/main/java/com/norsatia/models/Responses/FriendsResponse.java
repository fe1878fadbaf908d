/*
 * Bean for a friends reply that carries a String code, a message, a list of Friends and a separate
 * list of User authorities. Unlike the other response holders, its code is a String, not a number.
 */
package com.norsatia.models.Responses;

import com.norsatia.models.Friends;
import com.norsatia.models.User;

import java.util.List;

public class FriendsResponse {
    private String code;
    private String message;
    private List<Friends> friends;
    private List<User> authorities;

    public List<User> getAuthorities() {
        return authorities;
    }

    public String getCode() {
        return code;
    }

    public List<Friends> getFriends() {
        return friends;
    }

    public String getMessage() {
        return message;
    }

    public void setAuthorities(List<User> authorities) {
        this.authorities = authorities;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The raw List parameter skips the element type check. Pass only Friends objects, because a
     * wrong element only fails with ClassCastException when a caller later reads it as Friends.
     */
    public void setFriends(List friends) {
        this.friends = friends;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
