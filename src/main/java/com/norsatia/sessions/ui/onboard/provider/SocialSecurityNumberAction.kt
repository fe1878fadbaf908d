package com.norsatia.sessions.ui.onboard.provider

/**
 * Ignores the call, so invoking it has no effect.
 */
private object SocialSecurityNumberAction : () -> Unit {
    override fun invoke() {
        // No-op action for the social security number section.
    }
}
