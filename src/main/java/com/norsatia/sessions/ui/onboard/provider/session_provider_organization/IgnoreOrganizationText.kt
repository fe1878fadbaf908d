/*
 * Accepts a text value and discards it, so edits change nothing.
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization

internal object IgnoreOrganizationText : (String) -> Unit {
    override fun invoke(name: String) {
    }
}
