/*
 * Shared callback object accepting a key and a LocalTime; calling it has no effect.
 */
package com.norsatia.sessions.ui.create.classes

import java.time.LocalTime

internal object TestDateCustomNonEmptyLambda2 : Function2<String, LocalTime, Unit> {
    override operator fun invoke(
      key: String,
      time: LocalTime,
    ) { /* no-op */ }
}
