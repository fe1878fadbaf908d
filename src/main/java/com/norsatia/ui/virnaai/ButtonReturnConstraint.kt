/*
 * Constrain block for ConstraintLayout that pins a composable's top edge to the given reference's
 * top edge.
 */
package com.norsatia.ui.virnaai

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ButtonReturnConstraint(
    private val buttonReturnRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(buttonReturnRef.top)
            // Start follows the reference's end, so the item sits just after it horizontally.
            start.linkTo(buttonReturnRef.end)
        }
    }
}
