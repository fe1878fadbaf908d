/*
 * One shared callback instance that takes a string key and a LocalTime and ignores them.
 */
package com.norsatia.sessions.ui.create.classes

import java.time.LocalTime

internal object TestWeeklyFewDaysLambda1 : Function2<String, LocalTime, Unit> {
    override operator fun invoke(
      key: String,
      time: LocalTime,
    ) { /* no-op */ }
}
