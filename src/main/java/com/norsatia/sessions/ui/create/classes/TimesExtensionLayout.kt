/*
 * Returns a constraint block that places a composable below titleEnd, 8 dp right of editStart, and
 * stretches it down to the parent's bottom.
 */
package com.norsatia.sessions.ui.create.classes

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal fun timesExtensionLayout(
    titleEnd: ConstrainedLayoutReference,
    editStart: ConstrainedLayoutReference,
    editExt: ConstrainedLayoutReference,
    btnExtTime: ConstrainedLayoutReference,
    showExtTimeSelection: MutableState<Boolean>
): ConstrainScope.() -> Unit {
    return {
        top.linkTo(titleEnd.bottom)
        start.linkTo(editStart.end, 8.dp)
        // The end anchor depends on showExtTimeSelection when the block runs: true ends it at
        // editExt's start, false at btnExtTime's start, and the filled width follows that anchor.
        end.linkTo(if (showExtTimeSelection.value) editExt.start else btnExtTime.start)
        bottom.linkTo(parent.bottom)
        width = Dimension.fillToConstraints
    }
}
