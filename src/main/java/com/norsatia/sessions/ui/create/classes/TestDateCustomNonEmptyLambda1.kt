/*
 * Shared callback object that takes a string key and a LocalTime and ignores both.
 */
package com.norsatia.sessions.ui.create.classes

import java.time.LocalTime

internal object TestDateCustomNonEmptyLambda1 : Function2<String, LocalTime, Unit> {
    override operator fun invoke(
      key: String,
      time: LocalTime,
    ) { /* no-op */ }
}
