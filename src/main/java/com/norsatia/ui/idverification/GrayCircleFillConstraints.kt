/*
 * A constraint block that links all four edges of an element to the matching edges of the
 * gray-circle background reference, so the element is bounded by that reference on every side.
 */
package com.norsatia.ui.idverification

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class GrayCircleFillConstraints(
    private val grayCircleBackground: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(grayCircleFillConstraintReference: ConstrainScope) {
        // Because top and bottom, and start and end, are linked in pairs, a smaller element ends
        // up centered within the reference.
        grayCircleFillConstraintReference.top.linkTo(grayCircleBackground.top)
        grayCircleFillConstraintReference.bottom.linkTo(grayCircleBackground.bottom)
        grayCircleFillConstraintReference.start.linkTo(grayCircleBackground.start)
        grayCircleFillConstraintReference.end.linkTo(grayCircleBackground.end)
    }
}
