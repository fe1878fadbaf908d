/*
 * Formats the countdown text shown until an event starts. Each overload picks the largest unit
 * with a nonzero whole count, trying days, then hours, then minutes. The two TextValue overloads
 * pick the singular or plural resource and return the watch-now label once the start has passed.
 * The Context overload resolves strings at once, always uses plural units and has no past check.
 */
package com.norsatia.utils

import android.content.Context
import com.norsatia.R
import com.norsatia.ui.base.TextValue
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

object EventUtils {

    @JvmStatic
    fun getDifferenceDays(context: Context, d2: Date): String {
        val diff = d2.time - Date().time
        var timeString = when {
            TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) > 1 ->
                "${TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)} " +
                        "${context.getString(R.string.Time_days)}"
            TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS) > 1 ->
                "${TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS)} " +
                        context.getString(R.string.Time_hours)
            else -> "${TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS)} " +
                    context.getString(R.string.Time_minutes)
        }
        return context.getString(R.string.Event_starts_in_label, timeString)
    }

    fun getSecondsDifferenceBetweenTodayAnd(otherDate: Date): Long {
        // Rounding up maps 1.2 s to 2. It also maps -0.5 s to 0, so a start less than a second ago
        // is not yet treated as past.
        val diff = (otherDate.time - Date().time) / 1000.0
        return ceil(diff).toLong()
    }

    fun getDifferenceDays(otherDate: Date): TextValue {
        val diff = getSecondsDifferenceBetweenTodayAnd(otherDate)

        if (diff <= -1) {
            return TextValue(R.string.Event_button_watch_now)
        }

        val (timeValue, stringRes) = when {
            TimeUnit.DAYS.convert(diff, TimeUnit.SECONDS) >= 1 ->
                TimeUnit.DAYS.convert(diff, TimeUnit.SECONDS)
                    .toString() to
                        when (TimeUnit.DAYS
                            .convert(diff, TimeUnit.SECONDS)) {
                            1L -> R.string.Time_day
                            else -> R.string.Time_days
                        }
            TimeUnit.HOURS.convert(diff, TimeUnit.SECONDS) >= 1 ->
                TimeUnit.HOURS.convert(diff, TimeUnit.SECONDS)
                    .toString() to
                        when (TimeUnit.HOURS.convert(diff, TimeUnit.SECONDS)) {
                            1L -> R.string.Time_hour
                            else -> R.string.Time_hours
                        }
            else ->
                "${TimeUnit.MINUTES.convert(diff, TimeUnit.SECONDS) + 1}" to
                        when (TimeUnit.MINUTES.convert(diff, TimeUnit.SECONDS)) {
                            0L -> R.string.Time_minute
                            else -> R.string.Time_minutes
                        }
        }

        // The number, a space and the unit are nested as one TextValue argument to the starts-in
        // label.
        return TextValue(
            R.string.Event_starts_in_label,
            TextValue(TextValue(timeValue), TextValue(" "), TextValue(stringRes))
        )
    }

    fun getDifferenceDays(otherDate: LocalDateTime): TextValue {
        val currentDateTime = LocalDateTime.now()

        // A start exactly at now is not before now, so it shows "1 minute" rather than the
        // watch-now label.
        if (otherDate.isBefore(currentDateTime)) {
            return TextValue(R.string.Event_button_watch_now)
        }

        // ChronoUnit.between counts whole units only, so 47 hours gives 1 day.
        val diffDays = ChronoUnit.DAYS.between(currentDateTime, otherDate)
        val diffHours = ChronoUnit.HOURS.between(currentDateTime, otherDate)
        val diffMinutes = ChronoUnit.MINUTES.between(currentDateTime, otherDate)

        val (timeValue, stringRes) = when {
            diffDays >= 1 ->
                diffDays.toString() to
                        when (diffDays) {
                            1L -> R.string.Time_day
                            else -> R.string.Time_days
                        }
            diffHours >= 1 ->
                diffHours.toString() to
                        when (diffHours) {
                            1L -> R.string.Time_hour
                            else -> R.string.Time_hours
                        }
            else ->
                "${diffMinutes + 1}" to
                        when (diffMinutes) {
                            0L -> R.string.Time_minute
                            else -> R.string.Time_minutes
                        }
        }

        return TextValue(
            R.string.Event_starts_in_label,
            TextValue(TextValue(timeValue), TextValue(" "), TextValue(stringRes))
        )
    }

}
