/*
 * Converts between epoch milliseconds, java.time dates and times, and Calendar, using the device's
 * default time zone.
 */
@file:JvmName("DateTimeExtKt")

package com.norsatia.utils.ext

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date

fun Long.toZonedDateTime(): ZonedDateTime {
    return ZonedDateTime.ofInstant(Date(this).toInstant(), ZoneId.systemDefault())
}

fun LocalDate.toCalendar(): Calendar {
    return Calendar.getInstance().apply {
        // clear() resets every field, so fields not set below keep epoch defaults rather than the
        // current time.
        clear()
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, monthValue - 1)
        set(Calendar.DAY_OF_MONTH, dayOfMonth)
    }
}

fun LocalTime.toCalendar(): Calendar {
    return Calendar.getInstance().apply {
        clear()
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }
}


fun Calendar.toLocalDate(): LocalDate {
    // Calendar months are zero-based, so January (0) becomes month 1.
    return LocalDate.of(
        get(Calendar.YEAR),
        get(Calendar.MONTH) + 1,
        get(Calendar.DAY_OF_MONTH),
    )
}
