/*
 * Holds one calendar event for CalendarEvents to write: start and end as epoch milliseconds, used
 * for DTSTART, DTEND and the duplicate check, plus a title and an optional location that the
 * insert leaves out when null.
 */
package com.norsatia.ui.playdates.calendar;

public class EventObject {
    private long eventStDate , eventEndDate;
    private String eventTitle, eventLocation;

    public long getEventEndDate() {
        return eventEndDate;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public long getEventStDate() {
        return eventStDate;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventEndDate(long eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public void setEventStDate(long eventStDate) {
        this.eventStDate = eventStDate;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }
}
