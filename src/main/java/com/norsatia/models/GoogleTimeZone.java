package com.norsatia.models;

import java.io.Serializable;

/**
 * Serializable time zone id and name with getters only; with no setters, the fields are filled
 * reflectively or stay null.
 */
public class GoogleTimeZone implements Serializable {

    private String timeZoneId;
    private String timeZoneName;



    public String getTimeZoneId() {
        return timeZoneId;
    }

    public String getTimeZoneName() { return timeZoneName; }

}
