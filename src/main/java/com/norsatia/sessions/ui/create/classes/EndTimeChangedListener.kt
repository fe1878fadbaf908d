/*
 * Binds classId into the callback, so a picker passing only a LocalTime still reaches
 * onEndTimeChanged with its class.
 */
package com.norsatia.sessions.ui.create.classes

import java.time.LocalTime

internal fun endTimeChangedListener(
    onEndTimeChanged: (String, LocalTime) -> Unit,
    classId: String
): (LocalTime) -> Unit {
    return {
        onEndTimeChanged(
            classId,
            it
        )
    }
}
