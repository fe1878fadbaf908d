/*
 * Shared callback object receiving a key, a DayOfWeek and a Boolean flag, none of which it reads.
 */
package com.norsatia.sessions.ui.create.classes

import java.time.DayOfWeek

internal object TestDateCustomNonEmptyLambda5 : Function3<String, DayOfWeek, Boolean, Unit> {
    override operator fun invoke(
      key: String,
      day: DayOfWeek,
      selected: Boolean,
    ) { /* no-op */ }
}
