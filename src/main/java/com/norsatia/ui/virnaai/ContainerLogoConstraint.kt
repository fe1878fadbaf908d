/*
 * Constrain block that top-aligns a composable with one reference and stretches it across the
 * space after another reference.
 */
package com.norsatia.ui.virnaai

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ContainerLogoConstraint(
    private val containerRef: ConstrainedLayoutReference,
    private val logoRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(containerRef.top)
            start.linkTo(logoRef.end)
            end.linkTo(parent.end)
            // fillToConstraints makes the width span from the logo's end to the parent's end
            // instead of wrapping its content.
            width = Dimension.fillToConstraints
        }
    }
}
