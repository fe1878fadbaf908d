package com.norsatia.ui.profile

/**
 * A single shared no-argument callback whose invocation has no effect.
 */
internal object UserProfilePlaceholderAction : () -> Unit {

    override fun invoke() {
        // NOOP
    }

}
