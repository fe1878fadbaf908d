/*
 * A no-argument action whose invoke does nothing and returns Unit.
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization

internal object PreviewAction3 : () -> Unit {
    override fun invoke() = Unit
}
