/*
 * Wraps a callback as a named function type, and invoking it runs that callback.
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization

internal class LocationSelectForwarder(private val onLocationSelectClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onLocationSelectClicked()
    }
}
