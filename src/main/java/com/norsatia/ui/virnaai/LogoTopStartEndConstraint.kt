/*
 * Constrain block that top-aligns a composable with one reference.
 */
package com.norsatia.ui.virnaai

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LogoTopStartEndConstraint(
    private val logoRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(logoRef.top)
            start.linkTo(logoRef.end)
            // Start and end both link to the reference's end, which centres the item on that edge.
            end.linkTo(logoRef.end)

        }
    }
}
