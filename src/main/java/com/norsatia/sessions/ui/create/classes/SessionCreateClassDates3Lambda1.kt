/*
 * Single shared zero-argument callback; calling it changes nothing and returns Unit.
 */
package com.norsatia.sessions.ui.create.classes

internal object SessionCreateClassDates3Lambda1 : Function0<Unit> {
    override operator fun invoke() { /* no-op */ }
}
