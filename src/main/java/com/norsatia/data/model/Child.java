/*
 * Serializable record of one child's details, with plain getters and setters over nullable fields
 * that include a list of Availability windows. It is marked deprecated, and getBirthday also
 * satisfies IChild. No field is checked or given a default, so every getter may return null until
 * its setter runs.
 */
package com.norsatia.data.model;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class Child implements Serializable, IChild {

    private String picture;
    private String _id;
    private String name;
    private Boolean gender;
    private String birthday;
    private String allergies;
    private String doctor;
    private String additionalInfo;
    private String parent;
    private List<Availability> availability;

    @Override
    public String toString() {
        // The labels differ from the field names: the class prints as Children, doctor as
        // emergencyContact, additionalInfo as additionalNotes and availability as availabilities,
        // so search logs by these labels.
        return "Children{" +
                "picture='" + picture + '\'' +
                ", _id='" + _id + '\'' +
                ", name='" + name + '\'' +
                ", gender=" + gender +
                ", birthday='" + birthday + '\'' +
                ", allergies='" + allergies + '\'' +
                ", emergencyContact='" + doctor + '\'' +
                ", additionalNotes='" + additionalInfo + '\'' +
                ", parent='" + parent + '\'' +
                ", availabilities=" + availability +
                '}';
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getAllergies() {
        return allergies;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it change this
     * child.
     */
    public List<Availability> getAvailability() {
        return availability;
    }

    @Override
    public String getBirthday() {
        return birthday;
    }

    public String getDoctor() {
        return doctor;
    }

    /**
     * Boxed Boolean, so gender has three states: true, false, and null when unset.
     */
    public Boolean getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getParent() {
        return parent;
    }

    public String getPicture() {
        return picture;
    }

    public String get_id() {
        return _id;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setAllergies(String allergies) {
        this.allergies = allergies;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through
     * getAvailability.
     */
    public void setAvailability(List<Availability> availability) {
        this.availability = availability;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public void setGender(Boolean gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
