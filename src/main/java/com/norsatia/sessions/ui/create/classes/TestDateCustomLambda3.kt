/*
 * Singleton callback receiving a key and a LocalTime, which it discards, returning Unit.
 */
package com.norsatia.sessions.ui.create.classes

import java.time.LocalTime

internal object TestDateCustomLambda3 : Function2<String, LocalTime, Unit> {
    override operator fun invoke(
      key: String,
      time: LocalTime,
    ) { /* no-op */ }
}
