/*
 * Shared callback object that takes a string key and a SessionClassDates.Type, reads neither, and
 * returns Unit.
 */
package com.norsatia.sessions.ui.create.classes

import com.norsatia.sessions.data.model.SessionClassDates

internal object TestDateCustomNonEmptyLambda4 : Function2<String, SessionClassDates.Type, Unit> {
    override operator fun invoke(
      key: String,
      type: SessionClassDates.Type,
    ) { /* no-op */ }
}
