/*
 * Gives weekday names in Monday-to-Sunday order: a fixed English abbreviation map for debugging
 * and a short-name map localised to the app language.
 */
package com.norsatia.utils

import com.norsatia.utils.lang.LangManager
import java.time.DayOfWeek
import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SATURDAY
import java.time.DayOfWeek.SUNDAY
import java.time.DayOfWeek.THURSDAY
import java.time.DayOfWeek.TUESDAY
import java.time.DayOfWeek.WEDNESDAY
import java.time.format.TextStyle
import java.util.LinkedHashMap
import java.util.Locale

object Weekdays {
    private val days = listOf(
        MONDAY,
        TUESDAY,
        WEDNESDAY,
        THURSDAY,
        FRIDAY,
        SATURDAY,
        SUNDAY,
    )

    private val debugEnglishDayNames = arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")

    /**
     * Indexing by ordinal works because DayOfWeek ordinals run from MONDAY at 0 to SUNDAY at 6,
     * matching the array order.
     */
    val debugMap = days.associateWith { debugEnglishDayNames[it.ordinal] }

    /**
     * Built once, on first access, so the language LangManager reports at that moment stays for
     * the life of the process. LinkedHashMap keeps the Monday-to-Sunday order when iterated.
     */
    private val all: Map<DayOfWeek, String> by lazy {
        LinkedHashMap<DayOfWeek, String>().apply {
            val locale = Locale.forLanguageTag(LangManager.getLanguage())
            days.forEach { put(it, it.getDisplayName(TextStyle.SHORT, locale)) }
        }
    }

    fun get() = all
}
