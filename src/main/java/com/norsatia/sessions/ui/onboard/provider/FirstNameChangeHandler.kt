/*
 * Text change callback that passes each first name edit, unchanged, to the delegate's
 * onFirstNameChanged.
 */
package com.norsatia.sessions.ui.onboard.provider

import com.norsatia.sessions.ui.onboard.provider.presentation.PersonalDetailsDelegate

private class FirstNameChangeHandler(private val delegate: PersonalDetailsDelegate) :
    (String) -> Unit {
    override fun invoke(firstName: String) {
        delegate.onFirstNameChanged(firstName)
    }
}
