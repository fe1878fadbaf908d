/*
 * Forwards every string it receives unchanged to the delegate's onWebsiteChanged, letting a text
 * field use it as a (String) -> Unit.
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization

import com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationDelegate

internal class WebsiteChangeHandler(private val delegate: SessionProviderOrganizationDelegate) : (String) -> Unit {
    override fun invoke(name: String) {
        delegate.onWebsiteChanged(name)
    }
}
