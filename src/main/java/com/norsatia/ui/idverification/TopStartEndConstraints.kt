/*
 * A singleton constraint block that anchors an element to the parent's top and centers it
 * horizontally between the parent's start and end.
 */
package com.norsatia.ui.idverification

import androidx.constraintlayout.compose.ConstrainScope

private object TopStartEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(startEndTopConstraintReference: ConstrainScope) {
        // There is no bottom link, so the element stays at the parent's top.
        startEndTopConstraintReference.top.linkTo(startEndTopConstraintReference.parent.top)
        startEndTopConstraintReference.start.linkTo(startEndTopConstraintReference.parent.start)
        startEndTopConstraintReference.end.linkTo(startEndTopConstraintReference.parent.end)
    }
}
