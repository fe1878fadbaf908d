/*
 * Reads from and writes to the device calendar through the Android Calendar Provider. addEvent and
 * addEvents hand events to a background task, which picks a calendar with getCalendarId, skips any
 * event that isEventInCal already finds, and inserts the rest with one fixed color. The duplicate
 * check matches on that color, so the insert and the query must use the same value.
 * getDataFromCalendar reads the next 60 days of instances into ScheduledEvent objects and leaves
 * out titles starting with "Care date:". Each provider access first checks the calendar permission
 * it needs; if the permission is missing, it logs and returns false, null or nothing.
 */
package com.norsatia.ui.playdates.calendar;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.CalendarContract;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.norsatia.models.ScheduledEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@Deprecated
public class CalendarEvents {

    private static final String TAG = "CalendarEvents";

    /**
     * Color.rgb gives the opaque ARGB int 0xFFFFC0CB, which is -16181 as a signed int, so
     * isEventInCal passes the string "-16181" as its color argument.
     */
    private static final int EVENT_CALENDAR_COLOR = Color.rgb(255, 192, 203);

    /**
     * Wraps the single event in a one-element ArrayList, because CreateEventsTask casts its list
     * argument to ArrayList.
     */
    public static void addEvent(Context mContext, EventObject eventObject) {
        addEvents(mContext,new ArrayList<EventObject>() {{
            add(eventObject);
        }});
    }

    /**
     * Use this to delete all events in the Calendar whose title starts with "Care date"
     */
    private void deleteEvents(Context ctx) {
        int affectedRowCount;
        // The trailing % matches any remainder, so every event whose title begins with "Care date"
        // is deleted, whichever calendar it is in, since the selection filters on the title alone.
        String[] selArgs = new String[]{"Care date%"};
        if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            ContentResolver cr = ctx.getContentResolver();
            affectedRowCount = cr.delete(CalendarContract.Events.CONTENT_URI,
                    "title LIKE ? ", selArgs);
            Log.i(TAG, "Calendar Events deleted: " + affectedRowCount);
        } else {
            Log.e(TAG, "App does not have WRITE_CALENDAR permission");
        }
    }

    /**
     * Returns at once and the inserts run on a background thread, so the caller gets no result or
     * event ids; the list must be an ArrayList because doInBackground casts it.
     */
    public static void addEvents(Context context, List<EventObject> mOpenDates) {
        CreateEventsTask createEvents = new CreateEventsTask();
        createEvents.execute(context, mOpenDates);
    }

    /**
     * Use this to check if an event already exist in the calendar
     */
    public static boolean isEventInCal(Context ctx, String eventStart, String eventEnd) {
        boolean duplicate = false;
        // An event counts as a duplicate only if start, end and color all match, so the same time
        // slot with a different color is not detected.
        String[] eventElements = new String[]{eventStart, eventEnd,String.valueOf(EVENT_CALENDAR_COLOR)};
        if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            ContentResolver cr = ctx.getContentResolver();
            Cursor cursor;
            cursor = cr.query(CalendarContract.Events.CONTENT_URI, null,
                    "((dtstart = ?) AND (dtend = ?) AND (eventColor = ?))", eventElements, null);
            // moveToFirst is true when at least one row matched; without READ_CALENDAR the method
            // returns false, and callers then treat the event as new.
            if (cursor.moveToFirst()) {
                duplicate = true;
            }
        } else {
            Log.e(TAG, "App does not have READ_CALENDAR permission");
        }
        return duplicate;
    }

    /**
     * Use this to retrieve List of Events between now and the next 60 days,
     * skipping holiday and birthday calendars
     */
    public List<ScheduledEvent> getDataFromCalendar(Context context) {
        // Returns null rather than an empty list here, so callers must handle both.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG,"getDataFromCalendarTable failed as READ_CALENDAR permission not granted");
            return null;
        }
        String[] selArgs;

        long fromMillis = System.currentTimeMillis();
        // Adds 60 × 86,400,000 = 5,184,000,000 ms to now; the window applies to begin times only,
        // so an event that began earlier and is still running is left out.
        long toMillis = fromMillis + (DateUtils.DAY_IN_MILLIS * 60);
        // visible = 1 keeps only calendars shown to the user, and the two NOT LIKE patterns drop
        // calendars whose display name starts with Holidays or contains Birthday.
        String wherePart = "begin >=  ? and begin <=  ? " +
                " and visible =1 " +
                "and calendar_displayName NOT LIKE ? " +
                " and calendar_displayName NOT LIKE ? ";
        selArgs = new String[]{String.valueOf(fromMillis), String.valueOf(toMillis),
                "Holidays%", "%Birthday%"};

        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // The Instances URI needs a begin and end range in its path; the widest possible range is
        // used, so the real window comes from the begin selection above.
        ContentUris.appendId(builder, Long.MIN_VALUE);
        ContentUris.appendId(builder, Long.MAX_VALUE);
        Uri instancesQueryUri = builder.build();

        ContentResolver contentResolver = context.getContentResolver();

        Cursor cursor = contentResolver.query(instancesQueryUri, new String[]{
                CalendarContract.Instances.CALENDAR_ID,
                CalendarContract.Instances.TITLE,
                CalendarContract.Instances.DESCRIPTION,
                CalendarContract.Instances.BEGIN,
                CalendarContract.Instances.END,
                CalendarContract.Instances.EVENT_LOCATION,
                CalendarContract.Instances.ALL_DAY,
                CalendarContract.Instances.EVENT_ID,
                CalendarContract.Instances.CALENDAR_DISPLAY_NAME
        }, wherePart, selArgs, "begin ASC");

        List<ScheduledEvent> listEvents;
        listEvents = new ArrayList<>();
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy/MM/dd");

        // Instances yields one row per occurrence of a recurring event, in ascending begin order.
        while (cursor.moveToNext()) {
            String title = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.TITLE));
            String from = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.BEGIN));
            String to = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.END));
            String allDay = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.ALL_DAY));
            String displayName = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.CALENDAR_DISPLAY_NAME));

            ScheduledEvent event = new ScheduledEvent();
            Log.e(TAG, "displayName" + displayName);
            // Rows missing a title, begin or end are dropped, and titles starting with "Care
            // date:" are skipped as well.
            if (title != null && from != null && to != null) {
                Log.e("Calendar events ", "date: " + formatter2.format(Long.parseLong(from)) + "title: " + title);
                if (!title.startsWith("Care date:")) {
                    event.setReason(title);
                    // Provider times are epoch milliseconds and are stored here as seconds, e.g.
                    // 1,700,000,000,500 becomes 1,700,000,000 because integer division drops the
                    // remainder.
                    event.setFrom(Long.parseLong(from)/1000);
                    event.setTo(Long.parseLong(to)/1000);
                    // ALL_DAY holds 0 or 1, and only "1" maps to true.
                    event.setAllDay(allDay.equals("1"));
                    listEvents.add(event);
                }


            }
        }

        return listEvents;
    }

    /**
     * Returns a cursor of the IDs of the visible primary calendars, or of all visible calendars
     */
    private static Cursor getCalendarId(Context context) {
        Cursor calCursor;
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG,"getDataFromCalendarTable failed as READ_CALENDAR permission not granted");
            return null;
        }
        String[] calProjection = new String[]{CalendarContract.Calendars._ID};

        // Rows are sorted by ascending _ID, so the caller's moveToFirst picks the lowest matching
        // id.
        calCursor = context.getContentResolver().
                query(CalendarContract.Calendars.CONTENT_URI,
                        calProjection,
                        CalendarContract.Calendars.VISIBLE + " = 1 AND " + CalendarContract.Calendars.IS_PRIMARY + "=1",
                        null,
                        CalendarContract.Calendars._ID + " ASC");

        // get cursor with all calendars if there isn't a primary calendar
        if (calCursor.getCount() <= 0) {
            Log.e("Primary calendar check", "retrieving visible calendar ids");
            // If no calendar is visible either, this cursor is empty and CreateEventsTask ends up
            // with a null calendar id.
            calCursor = context.getContentResolver().
                    query(CalendarContract.Calendars.CONTENT_URI,
                            calProjection,
                            CalendarContract.Calendars.VISIBLE + " = 1",
                            null,
                            CalendarContract.Calendars._ID + " ASC");
        }
        return calCursor;
    }

    /**
     * Create event in the Calendar Provider
     */
    private static class CreateEventsTask extends AsyncTask<Object, Void, Void> {

        @Override
        protected Void doInBackground(Object... args) {
            // args[0] must be a Context and args[1] an ArrayList of EventObject, as addEvents
            // passes them.
            Context context = (Context) args[0];
            // Only WRITE_CALENDAR is checked here, but getCalendarId and isEventInCal each need
            // READ_CALENDAR on their own.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG,"addingEventsToCalendar failed as WRITE_CALENDAR permission not granted");
                return null;
            }
            Cursor calendarIdCursor = getCalendarId(context);
            long eventID = 0;

            String calendarId = null;

            if (calendarIdCursor != null){
                Log.e("calendar cursor size", "No of calendars on device" + calendarIdCursor.getCount());
                // On an empty cursor moveToFirst returns false and the getString below throws
                // CursorIndexOutOfBoundsException.
                calendarIdCursor.moveToFirst();

                try {
                    calendarId = calendarIdCursor.getString(calendarIdCursor.getColumnIndex(CalendarContract.Calendars._ID));
                } catch (CursorIndexOutOfBoundsException e) {
                    // no calendar row; calendarId stays null
                }

                Log.e(TAG, "CreateEventsTask :  calendarId" + calendarId);

                SimpleDateFormat formatter = new SimpleDateFormat("EEE, MMMM-dd, yyyy");
                ArrayList<EventObject> mEvents = (ArrayList<EventObject>) args[1];
                ContentResolver eventsCR = context.getContentResolver();
                Log.i(TAG, "EventsList size" + mEvents.size());

                for (int i = 0; i < mEvents.size(); i++) {
                    ContentValues creatingCEvent = new ContentValues();
                    EventObject eventObject = mEvents.get(i);
                    // The check runs per event against the provider, so a repeat within the same
                    // list is caught once its first copy has been inserted.
                    boolean isEventFound = isEventInCal(context, String.valueOf(eventObject.getEventStDate()), String.valueOf(eventObject.getEventEndDate()));
                    Log.i(TAG, "isEventFound" + isEventFound);

                    // A null calendarId makes every event skip insertion, so the loop runs but
                    // writes nothing.
                    if (!isEventFound && calendarId != null) {
                        Log.d(TAG, "event title" + eventObject.getEventTitle());
                        Log.d(TAG, "millis" + eventObject.getEventStDate());
                        Log.d(TAG, "event start time" + formatter.format(eventObject.getEventStDate()));
                        creatingCEvent.put(CalendarContract.Events.DTSTART, eventObject.getEventStDate());
                        creatingCEvent.put(CalendarContract.Events.DTEND, eventObject.getEventEndDate());
                        creatingCEvent.put(CalendarContract.Events.TITLE, eventObject.getEventTitle());
                        // DTSTART and DTEND are absolute milliseconds, and the device's default
                        // zone is recorded as the event's timezone.
                        creatingCEvent.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                        creatingCEvent.put(CalendarContract.Events.CALENDAR_ID, calendarId);
                        if (eventObject.getEventLocation() != null) {
                            creatingCEvent.put(CalendarContract.Events.EVENT_LOCATION, eventObject.getEventLocation());
                        }
                        // Must stay equal to the color that isEventInCal queries, or later runs
                        // will insert the same events again.
                        creatingCEvent.put(CalendarContract.Events.EVENT_COLOR, EVENT_CALENDAR_COLOR);
                        creatingCEvent.put(CalendarContract.Events.CUSTOM_APP_URI, "\u201chttps://app.example/");
                        // Each insert has its own catch, so one failing event does not stop the
                        // rest of the list.
                        try {
                            Uri cEventsUri = eventsCR.insert(CalendarContract.Events.CONTENT_URI, creatingCEvent);
                            // The provider returns the new row's URI, whose last segment is the
                            // event id; a null URI falls into the catch below.
                            eventID = Long.parseLong(cEventsUri.getLastPathSegment());
                            Log.i(TAG, "Event Created, the event id is: " + eventID);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                Log.e(TAG, "CreateEventsTask : No calendar id found on device to retrieve events");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after doInBackground and only logs, so nothing tells callers
            // that the task finished.
            Log.i("TAG", " CreateEventsTask onPostExecute");
        }
    }
}
