/*
 * Returns a constraint block that places a composable below titleStart, spanning from the parent's
 * start to editEnd's start and reaching the parent's bottom.
 */
package com.norsatia.sessions.ui.create.classes

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal fun timesTitleStartEditEnd(
    titleStart: ConstrainedLayoutReference,
    editEnd: ConstrainedLayoutReference
): ConstrainScope.() -> Unit {
    return {
        top.linkTo(titleStart.bottom)
        start.linkTo(parent.start)
        end.linkTo(editEnd.start)
        bottom.linkTo(parent.bottom)
        // The width fills the whole gap to the left of editEnd.
        width = Dimension.fillToConstraints
    }
}
