/*
 * Singleton callback that accepts a string key and a LocalTime, ignoring both.
 */
package com.norsatia.sessions.ui.create.classes

import java.time.LocalTime

internal object TestDateCustomLambda1 : Function2<String, LocalTime, Unit> {
    override operator fun invoke(
      key: String,
      time: LocalTime,
    ) { /* no-op */ }
}
