/*
 * Singleton callback accepting a string key and a SessionClassDates.Type value; both are ignored
 * and it returns Unit.
 */
package com.norsatia.sessions.ui.create.classes

import com.norsatia.sessions.data.model.SessionClassDates

internal object TestDateCustomLambda4 : Function2<String, SessionClassDates.Type, Unit> {
    override operator fun invoke(
      key: String,
      type: SessionClassDates.Type,
    ) { /* no-op */ }
}
