/*
 * Models how class dates are chosen: explicit custom dates or weekdays repeated weekly; type maps
 * each case to its enum tag.
 */
package com.norsatia.sessions.data.model

import androidx.compose.runtime.mutableStateListOf
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Date

sealed interface SessionClassDates {
    val type: Type get() =
        when(this) {
            is Weekly -> Type.Weekly
            is Custom -> Type.Custom
        }

    enum class Type() {
        Weekly,
        Custom
    }

    data class Custom(
        val selectedDates: List<Date>? = null,
    ): SessionClassDates

    /**
     * Defaults are Compose state lists, so composables reading them recompose when days change.
     */
    data class Weekly(
        val selectedDays: MutableList<DayOfWeek> = mutableStateListOf(),
        val completeDatesSet: MutableList<LocalDate> = mutableStateListOf()
    ): SessionClassDates {

        fun addDay(day: DayOfWeek) {
            selectedDays.add(day)
        }

        fun removeDay(day: DayOfWeek) {
            // removeIf drops every copy of day; addDay allows duplicates.
            selectedDays.removeIf { it == day }
        }
    }
}
