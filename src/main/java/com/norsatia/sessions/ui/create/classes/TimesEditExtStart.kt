/*
 * Returns a constraint block that aligns a composable's start edge with editExt's start and leaves
 * every other edge unset.
 */
package com.norsatia.sessions.ui.create.classes

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal fun timesEditExtStart(editExt: ConstrainedLayoutReference): ConstrainScope.() -> Unit {
    return {
        start.linkTo(editExt.start)
    }
}
