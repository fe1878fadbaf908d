/*
 * Returns a constraint block that aligns a composable's start edge with editEnd's start and leaves
 * every other edge unset.
 */
package com.norsatia.sessions.ui.create.classes

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal fun timesEditStartEdge(editEnd: ConstrainedLayoutReference): ConstrainScope.() -> Unit {
    return {
        start.linkTo(editEnd.start)
    }
}
