package com.norsatia.ui.profile

/**
 * A shared no-argument callback that does nothing when invoked.
 */
internal object UserProfilePartialPlaceholderAction : () -> Unit {

    override fun invoke() {
        // NOOP
    }

}
