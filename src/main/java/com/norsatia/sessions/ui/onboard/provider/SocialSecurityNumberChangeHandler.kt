/*
 * Text change callback that forwards each social security number edit as typed to the delegate's
 * onSocialSecurityNumberChanged, without formatting or checking it here.
 */
package com.norsatia.sessions.ui.onboard.provider

import com.norsatia.sessions.ui.onboard.provider.presentation.PersonalDetailsDelegate

private class SocialSecurityNumberChangeHandler(private val delegate: PersonalDetailsDelegate) :
    (String) -> Unit {
    override fun invoke(socialSecurityNumber: String) {
        delegate.onSocialSecurityNumberChanged(socialSecurityNumber)
    }
}
