/*
 * Singleton callback that receives a key and a LocalTime and simply returns Unit.
 */
package com.norsatia.sessions.ui.create.classes

import java.time.LocalTime

internal object TestEmptyLambda2 : Function2<String, LocalTime, Unit> {
    override operator fun invoke(
      key: String,
      time: LocalTime,
    ) { /* no-op */ }
}
