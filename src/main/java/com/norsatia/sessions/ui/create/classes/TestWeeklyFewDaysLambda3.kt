/*
 * One shared callback instance for a key and a LocalTime, returning Unit without reading either.
 */
package com.norsatia.sessions.ui.create.classes

import java.time.LocalTime

internal object TestWeeklyFewDaysLambda3 : Function2<String, LocalTime, Unit> {
    override operator fun invoke(
      key: String,
      time: LocalTime,
    ) { /* no-op */ }
}
