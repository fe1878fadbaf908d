/*
 * Returns an action that sets showExtTimeSelection to true; repeated calls leave it true.
 */
package com.norsatia.sessions.ui.create.classes

import androidx.compose.runtime.MutableState

internal fun timesExtTimeShowAction(showExtTimeSelection: MutableState<Boolean>): () -> Unit {
    return { showExtTimeSelection.value = true }
}
