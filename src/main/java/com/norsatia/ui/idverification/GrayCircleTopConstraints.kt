/*
 * A constraint block that places an element 35 dp below the gray-circle background's top edge and
 * centers it horizontally in the parent.
 */
package com.norsatia.ui.idverification

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class GrayCircleTopConstraints(
    private val grayCircleBackground: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(grayCircleTopConstraintReference: ConstrainScope) {
        grayCircleTopConstraintReference.top.linkTo(grayCircleBackground.top, margin = 35.dp)
        // Start and end link to the parent rather than the background, so horizontal centering
        // follows the parent's width.
        grayCircleTopConstraintReference.start.linkTo(grayCircleTopConstraintReference.parent.start)
        grayCircleTopConstraintReference.end.linkTo(grayCircleTopConstraintReference.parent.end)
    }
}
