package com.norsatia.sessions.ui.onboard.provider

/**
 * Ignores the call, so invoking it has no effect.
 */
private object CreateProviderTestAction3 : () -> Unit {
    override fun invoke() {
        // No-op callback for the test screen.
    }
}
