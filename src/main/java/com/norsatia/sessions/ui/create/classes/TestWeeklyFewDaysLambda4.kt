/*
 * One shared callback instance that accepts a string key and a SessionClassDates.Type value and
 * leaves both unused.
 */
package com.norsatia.sessions.ui.create.classes

import com.norsatia.sessions.data.model.SessionClassDates

internal object TestWeeklyFewDaysLambda4 : Function2<String, SessionClassDates.Type, Unit> {
    override operator fun invoke(
      key: String,
      type: SessionClassDates.Type,
    ) { /* no-op */ }
}
