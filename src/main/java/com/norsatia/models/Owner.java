/*
 * Plain mutable holder of an owner's id, name and picture. As java.io.Serializable with only
 * String fields, it can be written wherever serialization is needed, such as inside a Bundle.
 */
package com.norsatia.models;

import java.io.Serializable;

/**
 * The owner of a group, hub or playdate as embedded in the server's answers: id, name and picture.
 */
public class Owner implements Serializable {
    private String _id;
    private String name;
    private String picture;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
