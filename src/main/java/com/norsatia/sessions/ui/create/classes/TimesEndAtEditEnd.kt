/*
 * Returns a constraint block that places a composable between editEnd's end and the parent's end,
 * centred vertically in the parent.
 */
package com.norsatia.sessions.ui.create.classes

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal fun timesEndAtEditEnd(editEnd: ConstrainedLayoutReference): ConstrainScope.() -> Unit {
    return {
        start.linkTo(editEnd.end)
        end.linkTo(parent.end)
        linkTo(top = parent.top, bottom = parent.bottom)
        // The width fills exactly the gap between the two horizontal links.
        width = Dimension.fillToConstraints
    }
}
