/*
 * Click handler that sets the shared flag to true to show the picker, which BirthdayDatePicker
 * sets back to false.
 */
package com.norsatia.sessions.ui.onboard.provider

import androidx.compose.runtime.MutableState

class BirthdaySelectClickHandler(private val showDatePicker: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showDatePicker.value = true
    }
}
