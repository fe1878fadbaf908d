/*
 * Singleton callback accepting a string key plus a SessionClassDates.Type value, discarding both
 * and returning Unit.
 */
package com.norsatia.sessions.ui.create.classes

import com.norsatia.sessions.data.model.SessionClassDates

internal object TestEmptyLambda4 : Function2<String, SessionClassDates.Type, Unit> {
    override operator fun invoke(
      key: String,
      type: SessionClassDates.Type,
    ) { /* no-op */ }
}
