/*
 * Text change callback that hands each last name edit straight to the delegate's
 * onLastNameChanged.
 */
package com.norsatia.sessions.ui.onboard.provider

import com.norsatia.sessions.ui.onboard.provider.presentation.PersonalDetailsDelegate

private class LastNameChangeHandler(private val delegate: PersonalDetailsDelegate) :
    (String) -> Unit {
    override fun invoke(lastName: String) {
        delegate.onLastNameChanged(lastName)
    }
}
