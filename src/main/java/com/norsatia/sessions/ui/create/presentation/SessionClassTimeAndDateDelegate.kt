package com.norsatia.sessions.ui.create.presentation

import com.norsatia.sessions.data.model.SessionClassDates
import com.norsatia.viewmodels.ViewModelDelegate
import java.time.DayOfWeek
import java.time.LocalTime

/**
 * Per-class date and time edits, each keyed by the class id.
 */
interface SessionClassTimeAndDateDelegate : ViewModelDelegate {
    /**
     * Update the date selection config for this class.
     */
    fun onDateSelectionTypeChanged(id: String, type: SessionClassDates.Type)

    /**
     * Update the days selected in the week.
     */
    fun onDaySelectionChanged(id: String, day: DayOfWeek, selected: Boolean)

    /**
     * Update the class start time.
     */
    fun onStartTimeChanged(id: String, localTime: LocalTime)

    /**
     * Update the class end time.
     */
    fun onEndTimeChanged(id: String, localTime: LocalTime)

    /**
     * Update the extended class stat time.
     */
    fun onExtendedTimeChanged(id: String, localTime: LocalTime)
}
