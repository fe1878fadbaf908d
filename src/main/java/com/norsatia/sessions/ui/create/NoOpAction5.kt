package com.norsatia.sessions.ui.create

/**
 * Another no-argument callback that ignores its call and returns Unit.
 */
object NoOpAction5 : () -> Unit {
    override fun invoke() = Unit
}
