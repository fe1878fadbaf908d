/*
 * Forwards each string it receives unchanged to the delegate's onOrganizationNameChanged, so a
 * text field can take it as a plain (String) -> Unit.
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization

import com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationDelegate

internal class OrganizationNameChangeHandler(private val delegate: SessionProviderOrganizationDelegate) : (String) -> Unit {
    override fun invoke(name: String) {
        delegate.onOrganizationNameChanged(name)
    }
}
