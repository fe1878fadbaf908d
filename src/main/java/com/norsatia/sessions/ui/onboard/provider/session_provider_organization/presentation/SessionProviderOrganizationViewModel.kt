package com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation

import com.norsatia.viewmodels.AbsViewModel

import javax.inject.Inject

/**
 * Kotlin class delegation sends every flow and change handler to the injected delegate, so the
 * view model exposes that delegate's state as its own.
 */
class SessionProviderOrganizationViewModel @Inject constructor(
    private val sessionProviderOrganizationDelegate: SessionProviderOrganizationDelegate
): AbsViewModel(), SessionProviderOrganizationDelegate by sessionProviderOrganizationDelegate {
}
