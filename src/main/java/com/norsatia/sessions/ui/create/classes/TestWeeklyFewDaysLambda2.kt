/*
 * One shared callback instance receiving a key and a LocalTime; calling it does nothing further.
 */
package com.norsatia.sessions.ui.create.classes

import java.time.LocalTime

internal object TestWeeklyFewDaysLambda2 : Function2<String, LocalTime, Unit> {
    override operator fun invoke(
      key: String,
      time: LocalTime,
    ) { /* no-op */ }
}
