/*
 * Returns a constraint block that places a composable under titleExt, spanning from 8 dp past
 * editEnd's end to the parent's end and reaching the parent's bottom.
 */
package com.norsatia.sessions.ui.create.classes

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal fun timesTitleExtEnd(
    editEnd: ConstrainedLayoutReference,
    titleExt: ConstrainedLayoutReference
): ConstrainScope.() -> Unit {
    return {
        start.linkTo(editEnd.end, 8.dp)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
        top.linkTo(titleExt.bottom)
        // The width fills that span, so it changes whenever editEnd moves.
        width = Dimension.fillToConstraints
    }
}
