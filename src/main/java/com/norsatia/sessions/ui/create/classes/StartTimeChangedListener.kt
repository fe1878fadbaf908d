/*
 * Binds classId into the callback, so a picker passing only a LocalTime still reaches
 * onStartTimeChanged with its class.
 */
package com.norsatia.sessions.ui.create.classes

import java.time.LocalTime

internal fun startTimeChangedListener(
    onStartTimeChanged: (String, LocalTime) -> Unit,
    classId: String
): (LocalTime) -> Unit {
    return {
        onStartTimeChanged(
            classId,
            it
        )
    }
}
