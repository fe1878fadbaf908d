/*
 * Serializable event with a from/to time range, a reason, a request flag and an all-day flag. Gson
 * maps the JSON key allday onto the all-day flag, and toString prints all five fields.
 */
package com.norsatia.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduledEvent implements Serializable {
    private Long from;
    private Long to;
    private String reason ;
    private Boolean request;

    /**
     * The JSON key allday maps here. Because the no-arg constructor runs, the initializer leaves
     * it false when the key is absent.
     */
    @SerializedName("allday")
    private Boolean allDay = false;

    public ScheduledEvent() {
        super();
    }

    @Override
    public String toString() {
        return "ScheduledEvent{" +
                "from=" + from +
                ", to=" + to +
                ", reason='" + reason + '\'' +
                ", request=" + request +
                ", allDay=" + allDay +
                '}';
    }



    public Boolean getAllDay() {
        return allDay;
    }

    public String getReason() {
        return reason;
    }

    /**
     * This getter reads from, though its setter is setFrom, and the same naming split applies to
     * to and getTime_to.
     */
    public Long getTime_from() {
        return from;
    }

    public Long getTime_to() {
        return to;
    }

    /**
     * Returns the boxed value, so callers get null until setRequest runs.
     */
    public Boolean isRequest() {
        return request;
    }



    public void setAllDay(Boolean allDay) {
        this.allDay = allDay;
    }

    public void setFrom(Long from) {
        this.from = from;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRequest(Boolean request) {
        this.request = request;
    }

    public void setTo(Long to) {
        this.to = to;
    }

}
