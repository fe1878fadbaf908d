/*
 * Singleton callback for a key and a LocalTime; invoking it changes no state.
 */
package com.norsatia.sessions.ui.create.classes

import java.time.LocalTime

internal object TestEmptyLambda3 : Function2<String, LocalTime, Unit> {
    override operator fun invoke(
      key: String,
      time: LocalTime,
    ) { /* no-op */ }
}
