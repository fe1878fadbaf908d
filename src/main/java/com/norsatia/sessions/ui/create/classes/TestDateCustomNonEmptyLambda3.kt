/*
 * Shared callback object for a key and a LocalTime; both arguments are discarded on every call.
 */
package com.norsatia.sessions.ui.create.classes

import java.time.LocalTime

internal object TestDateCustomNonEmptyLambda3 : Function2<String, LocalTime, Unit> {
    override operator fun invoke(
      key: String,
      time: LocalTime,
    ) { /* no-op */ }
}
