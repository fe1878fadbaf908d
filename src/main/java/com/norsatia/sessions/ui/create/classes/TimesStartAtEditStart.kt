/*
 * Returns a constraint block that aligns a composable's start edge with editStart's start and
 * leaves every other edge unset.
 */
package com.norsatia.sessions.ui.create.classes

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal fun timesStartAtEditStart(editStart: ConstrainedLayoutReference): ConstrainScope.() -> Unit {
    return {
        start.linkTo(editStart.start)
    }
}
