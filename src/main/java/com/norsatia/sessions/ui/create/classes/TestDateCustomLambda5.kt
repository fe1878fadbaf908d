/*
 * Singleton callback taking a key, a DayOfWeek and a selection flag, all left unused.
 */
package com.norsatia.sessions.ui.create.classes

import java.time.DayOfWeek

internal object TestDateCustomLambda5 : Function3<String, DayOfWeek, Boolean, Unit> {
    override operator fun invoke(
      key: String,
      day: DayOfWeek,
      selected: Boolean,
    ) { /* no-op */ }
}
