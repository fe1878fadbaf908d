/*
 * Binds classId into the callback, so a picker passing only a LocalTime still reaches
 * onExtendedTimeChanged with its class.
 */
package com.norsatia.sessions.ui.create.classes

import java.time.LocalTime

internal fun extendedTimeChangedListener(
    onExtendedTimeChanged: (String, LocalTime) -> Unit,
    classId: String
): (LocalTime) -> Unit {
    return {
        onExtendedTimeChanged(
            classId,
            it
        )
    }
}
