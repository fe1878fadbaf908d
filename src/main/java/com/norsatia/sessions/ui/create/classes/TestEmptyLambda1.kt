/*
 * Singleton callback taking a string key and a LocalTime; it leaves both unused.
 */
package com.norsatia.sessions.ui.create.classes

import java.time.LocalTime

internal object TestEmptyLambda1 : Function2<String, LocalTime, Unit> {
    override operator fun invoke(
      key: String,
      time: LocalTime,
    ) { /* no-op */ }
}
