/*
 * Holds the session start and end dates, both nullable, and the chosen duration option. Each is
 * exposed as a Flow and changed through a matching handler.
 */
package com.norsatia.sessions.ui.create.presentation

import com.norsatia.sessions.ui.create.SessionDurationOption
import com.norsatia.viewmodels.ViewModelDelegate
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface SessionDurationSelectionDelegate : ViewModelDelegate {
    /**
     * Session start date info.
     */
    val startDate: Flow<LocalDate?>

    /**
     * Session end date info.
     */
    val endDate: Flow<LocalDate?>

    /**
     * The selected session duration options.
     */
    val selectedDurationOption: Flow<SessionDurationOption>

    /**
     * Takes a nullable date, matching the nullable startDate flow.
     */
    fun onStartDateSelected(date: LocalDate?)

    fun onEndDateSelected(date: LocalDate?)

    fun onDurationOptionSelected(duration: SessionDurationOption)
}
