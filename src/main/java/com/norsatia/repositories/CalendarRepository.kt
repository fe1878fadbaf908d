/*
 * Reads and writes the device calendar through the CalendarContract content provider, checking the
 * runtime calendar permissions before each query. The addEvent overloads pass their arguments down
 * a chain: a request becomes a TextValue title with epoch milliseconds, then a plain string title,
 * and the last overload inserts into the primary visible calendar. deleteAllEvents removes events
 * by a title prefix, and getEvents skips a similar prefix. getEvents reads the next 60 days of
 * instances into CalendarEvent objects, leaving out holiday and birthday calendars. All results
 * come back wrapped in ResultWrap, and a missing permission yields a Failure holding a
 * SecurityException.
 */
package com.norsatia.repositories

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import com.norsatia.core.ResultWrap
import com.norsatia.core.ResultWrap.Failure
import com.norsatia.core.ResultWrap.Success
import com.norsatia.ui.base.TextValue
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

interface CalendarRepository {
    suspend fun getEvents(): ResultWrap<List<CalendarEvent>>
    suspend fun addEvent(
        title: String,
        start: Long,
        end: Long,
        description: String?,
        location: String?
    ): ResultWrap<Unit>

    suspend fun addEvent(
        request: AddCalendarEventRequest
    ): ResultWrap<Unit>

    suspend fun addEvent(
        title: TextValue,
        start: Long,
        end: Long,
        description: String?,
        location: String?
    ): ResultWrap<Unit>

    suspend fun deleteAllEvents(): ResultWrap<Unit>

    class Base @Inject constructor(
        @ApplicationContext
        private val context: Context
    ) : CalendarRepository {

        companion object {
            /**
             * The same permission strings are used by isReadPermitted and isWritePermitted.
             */
            const val PERMISSION_READ = "android.permission.READ_CALENDAR"
            const val PERMISSION_WRITE = "android.permission.WRITE_CALENDAR"
            /**
             * Packed as an opaque ARGB int from RGB 255, 192, 203 and stored on every event that
             * addEvent inserts.
             */
            private val EVENT_CALENDAR_COLOR = Color.rgb(255, 192, 203)
        }

        // Selects only visible primary calendars, newest _ID first, so that moveToFirst in
        // addEvent picks the highest id. Returns null without read permission, and addEvent turns
        // that into a Failure with no throwable.
        private fun getCursorCalendarId(): Cursor? {
            if (!isReadPermitted()) return null
            return context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME),
                "${CalendarContract.Calendars.VISIBLE} = 1 AND ${CalendarContract.Calendars.IS_PRIMARY} = 1",
                null,
                "${CalendarContract.Calendars._ID} DESC"
            )
        }

        override suspend fun addEvent(request: AddCalendarEventRequest): ResultWrap<Unit> {
            // Converts both ZonedDateTimes to UTC epoch milliseconds, so the zone of the request
            // affects only the instant, not the stored timezone.
            return addEvent(
                request.title,
                request.startDateTime.toInstant().toEpochMilli(),
                request.endDateTime.toInstant().toEpochMilli(),
                request.description,
                request.location
            )
        }

        override suspend fun addEvent(
            title: TextValue,
            start: Long,
            end: Long,
            description: String?,
            location: String?
        ): ResultWrap<Unit> {
            // Resolves the TextValue against the application context, so the title is fixed in the
            // current locale when the event is inserted.
            return addEvent(title.getString(context), start, end, description, location)
        }

        override suspend fun addEvent(
            title: String,
            start: Long,
            end: Long,
            description: String?,
            location: String?
        ): ResultWrap<Unit> {
            // Write permission is checked first; the calendar lookup that follows also needs read
            // permission.
            if (!isWritePermitted()) return Failure(SecurityException())

            val calendar = getCursorCalendarId() ?: return Failure()
            // An empty cursor means the device has no visible primary calendar, and no event is
            // inserted.
            if (calendar.moveToFirst().not()) return Failure()

            val columnIndex = calendar.getColumnIndex(CalendarContract.Calendars._ID)
            // The id is read as a string and put back into ContentValues as a string; a null id
            // column fails the call.
            val calenderId = if (calendar.isNull(columnIndex)) null else calendar.getString(columnIndex)
            if (calenderId == null) return Failure()

            // Passing through Calendar returns the same epoch milliseconds it was given, for
            // example start 1000 gives startMillis 1000.
            val startMillis = Calendar.getInstance()
                .apply { time = Date(start) }
                .timeInMillis

            val endMillis = Calendar.getInstance()
                .apply { time = Date(end) }
                .timeInMillis

            val values = ContentValues().apply {
                put(CalendarContract.Events.DTSTART, startMillis)
                put(CalendarContract.Events.DTEND, endMillis)
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.CALENDAR_ID, calenderId)
                // The provider requires an event timezone; the device default zone id is stored,
                // not the zone of any ZonedDateTime request.
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                put(CalendarContract.Events.EVENT_COLOR, EVENT_CALENDAR_COLOR)
                put(CalendarContract.Events.CUSTOM_APP_URI, "https://calendar-app.example/")

                // Null or blank description and location are left out entirely rather than stored
                // as empty values.
                if (description.isNullOrBlank().not()) put(CalendarContract.Events.DESCRIPTION, description)
                if (location.isNullOrBlank().not()) put(CalendarContract.Events.EVENT_LOCATION, location)
            }

            // The provider returns the new event's URI, whose last path segment is the event id.
            val eventUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            eventUri?.lastPathSegment?.toLongOrNull()

            // The calendar cursor is released only after the insert.
            calendar.close()

            return Success(Unit)
        }

        // Deletes matching events across every calendar the provider exposes, not just the primary
        // one.
        override suspend fun deleteAllEvents(): ResultWrap<Unit> {
            if (!isWritePermitted()) return Failure(SecurityException())
            val deleteFilter = "${CalendarContract.Events.TITLE} LIKE ?"
            // The % wildcard matches any title beginning with "Care date", which also covers the
            // "Care date:" titles that getEvents skips.
            val deleteArgs = arrayOf("Care date%")
            context.contentResolver.delete(CalendarContract.Events.CONTENT_URI, deleteFilter, deleteArgs)
            return Success(Unit)
        }

        // Only instances that begin within the window are returned; an event that started before
        // now but is still running is left out.
        override suspend fun getEvents(): ResultWrap<List<CalendarEvent>> {
            if (!isReadPermitted()) return Failure(SecurityException())
            val start = System.currentTimeMillis()
            // 60 days × 86,400,000 ms per day = 5,184,000,000 ms.
            val end = start + 5184_000_000L // 60 days from start

            val uriBuilder = CalendarContract.Instances.CONTENT_URI.buildUpon()
            val projection = arrayOf(
                CalendarContract.Instances.CALENDAR_ID,
                CalendarContract.Instances.TITLE,
                CalendarContract.Instances.DESCRIPTION,
                CalendarContract.Instances.BEGIN,
                CalendarContract.Instances.END,
                CalendarContract.Instances.EVENT_LOCATION,
                CalendarContract.Instances.ALL_DAY,
                CalendarContract.Instances.EVENT_ID,
                CalendarContract.Instances.CALENDAR_DISPLAY_NAME
            )

            // The four placeholders bind in order to start, end, "Holidays%" and "%Birthday%".
            // This drops calendars whose display name begins with Holidays or contains Birthday.
            val selection = CalendarContract.Instances.BEGIN + " >= ?" +
                    " AND " + CalendarContract.Instances.BEGIN + " <= ?" +
                    " AND " + CalendarContract.Instances.VISIBLE + " = " + "1" +
                    " AND " + CalendarContract.Instances.CALENDAR_DISPLAY_NAME + " NOT LIKE ?" +
                    " AND " + CalendarContract.Instances.CALENDAR_DISPLAY_NAME + " NOT LIKE ?"

            // The Instances URI must carry a begin and an end path segment. The widest Long range
            // is appended so that the time window comes only from the BEGIN bounds in the
            // selection.
            val minInstant: Long = Long.MIN_VALUE
            val maxInstant: Long = Long.MAX_VALUE

            ContentUris.appendId(uriBuilder, minInstant)
            ContentUris.appendId(uriBuilder, maxInstant)

            // The results are sorted by BEGIN ascending, so the returned list keeps chronological
            // order; a null cursor becomes a Failure holding UnknownError.
            val cur: Cursor = context.contentResolver.query(
                uriBuilder.build(),
                projection,
                selection,
                arrayOf(start.toString(), end.toString(), "Holidays%", "%Birthday%"),
                CalendarContract.Instances.BEGIN + " ASC"
            ) ?: return Failure(throwable = UnknownError("cursor in CalendarRepository is null"))

            val result = mutableListOf<CalendarEvent>()

            // The Instances table has one row per occurrence, so a recurring event adds one
            // CalendarEvent for each occurrence in the window.
            while (cur.moveToNext()) {
                // Every column is read as a string, with null standing in for a SQL NULL so that
                // incomplete rows can be skipped below.
                val title = cur.getColumnIndex(CalendarContract.Instances.TITLE).let {
                    if (cur.isNull(it)) null else cur.getString(it)
                }
                val beginVal = cur.getColumnIndex(CalendarContract.Instances.BEGIN).let {
                    if (cur.isNull(it)) null else cur.getString(it)
                }
                val endVal = cur.getColumnIndex(CalendarContract.Instances.END).let {
                    if (cur.isNull(it)) null else cur.getString(it)
                }
                val allDayVal = cur.getColumnIndex(CalendarContract.Instances.ALL_DAY).let {
                    if (cur.isNull(it)) null else cur.getString(it)
                }
                val location = cur.getColumnIndex(CalendarContract.Instances.EVENT_LOCATION).let {
                    if (cur.isNull(it)) null else cur.getString(it)
                }

                // Rows missing a title, begin or end are skipped rather than failing the whole
                // call.
                if (title == null || beginVal == null || endVal == null) continue
                // Titles with this prefix are the ones deleteAllEvents' "Care date%" filter also
                // matches, so they never appear in the result.
                if (title.startsWith("Care date:")) continue

                result.add(
                    CalendarEvent(
                        title = title,
                        timestampStart = beginVal.toLong(),
                        timestampEnd = endVal.toLong(),
                        isAllDay = allDayVal == "1",
                        location = location
                    )
                )
            }

            return Success(result)
        }

        private fun isWritePermitted(): Boolean {
            // Runtime permission is checked on every call, so a permission revoked while the app
            // runs is picked up on the next operation.
            return ContextCompat.checkSelfPermission(context, PERMISSION_WRITE) == PackageManager.PERMISSION_GRANTED
        }

        private fun isReadPermitted(): Boolean {
            return ContextCompat.checkSelfPermission(context, PERMISSION_READ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
