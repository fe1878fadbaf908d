/*
 * Birth date picker that sends the chosen date to the personal details delegate and closes itself
 * by clearing a shared Compose flag.
 */
package com.norsatia.sessions.ui.onboard.provider

import androidx.compose.runtime.MutableState

import com.norsatia.sessions.ui.onboard.provider.presentation.PersonalDetailsDelegate
import com.norsatia.utils.ui.MyDatePicker

import java.util.Calendar
import java.util.Date

class BirthdayDatePicker constructor(
    private val delegate: PersonalDetailsDelegate,
    private val showDatePicker: MutableState<Boolean>,
    date: Date
) : MyDatePicker(date) {

    override fun onDateSelect(calendar: Calendar) {
        delegate.onBirthDateChanged(calendar.time)
        showDatePicker.value = false
    }

    /**
     * Dismissing without a choice only hides the picker and leaves the delegate's date as it was.
     */
    override fun onDismissed() {
        showDatePicker.value = false
    }

}
