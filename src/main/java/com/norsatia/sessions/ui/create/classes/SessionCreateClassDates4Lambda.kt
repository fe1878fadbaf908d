/*
 * Single shared zero-argument callback; each call returns Unit without side effects.
 */
package com.norsatia.sessions.ui.create.classes

internal object SessionCreateClassDates4Lambda : Function0<Unit> {
    override operator fun invoke() { /* no-op */ }
}
