/*
 * Holds one availability window as from/to strings and an all-day flag, compared by value. equals,
 * hashCode and clone use the same three fields, so a clone equals its source, and isUnavailable
 * reads an epoch start as a marker for no availability.
 */
package com.norsatia.data.model;

import java.io.Serializable;
import java.util.Objects;

public class Availability implements Serializable {

    private String from;
    private String to;
    private Boolean allday;

    /**
     * Exact string match: the same instant written another way, e.g. with milliseconds, is not
     * matched, and a null from throws NullPointerException.
     */
    public boolean isUnavailable() {
        return from.equals("1970-01-01T00:00:00Z");
    }

    @Override
    public String toString() {
        return "Availability{" +
                "from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", allday=" + allday +
                '}';
    }

    @Override
    public Availability clone() {
        // Copying references is enough because String and Boolean are immutable.
        Availability availability = new Availability();
        availability.setFrom(this.from);
        availability.setTo(this.to);
        availability.setAllday(this.allday);
        return availability;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Availability)) return false;
        Availability that = (Availability) o;
        return Objects.equals(getFrom(), that.getFrom()) && Objects.equals(getTo(), that.getTo()) && Objects.equals(getAllday(), that.getAllday());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getFrom(), getTo(), getAllday());
    }

    public Boolean getAllday() {
        return allday;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public void setAllday(Boolean allday) {
        this.allday = allday;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
