/*
 * Shares the dialogShown MutableState with its creator, and this class only ever sets it to false.
 * The Date() passed to the parent is taken once, when the dialog object is built.
 */
package com.norsatia.sessions.ui.onboard.provider

import androidx.compose.runtime.MutableState
import com.norsatia.sessions.ui.onboard.provider.presentation.PersonalDetailsDelegate
import com.norsatia.utils.ui.MyDatePicker
import java.util.Calendar
import java.util.Date

/**
 * Date picker for the partner's birthday: the chosen date goes to the delegate; choosing or
 * dismissing clears dialogShown.
 */
internal class BirthdaySelectorDialog(
    private val delegate: PersonalDetailsDelegate,
    private val dialogShown: MutableState<Boolean>,
    birthDay: Date,
) : MyDatePicker(birthDay, null, Date()) {

    /**
     * calendar.time hands the delegate a java.util.Date for the chosen day.
     */
    override fun onDateSelect(calendar: Calendar) {
        delegate.onBirthDateChanged(calendar.time)
        dialogShown.value = false
    }

    override fun onDismissed() {
        dialogShown.value = false
    }
}
