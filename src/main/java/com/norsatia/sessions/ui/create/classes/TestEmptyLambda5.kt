/*
 * Singleton callback taking a key, a DayOfWeek and a selected flag; each is ignored.
 */
package com.norsatia.sessions.ui.create.classes

import java.time.DayOfWeek

internal object TestEmptyLambda5 : Function3<String, DayOfWeek, Boolean, Unit> {
    override operator fun invoke(
      key: String,
      day: DayOfWeek,
      selected: Boolean,
    ) { /* no-op */ }
}
