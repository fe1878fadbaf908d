package com.norsatia.sessions.ui.create

/**
 * A shared callback for slots that need a no-argument action but should do nothing.
 */
object NoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
