/*
 * Takes a string argument, and invoking it has no effect.
 */
package com.norsatia.sessions.ui.create.classes

internal val timeSelectionFieldCallback: (String) -> Unit = { }
