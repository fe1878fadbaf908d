/*
 * Adds no members; it inherits the organization detail flows and handlers unchanged.
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation

interface SessionProviderOrganizationDelegate: OrganizationDetailsDelegate {
}
