/*
 * A no-argument callback, read through a getter, whose body does nothing when it is invoked.
 */
package com.norsatia.sessions.ui.create.classes

internal val weeklyDatesSelectionCallback: () -> Unit
    get() = {}
