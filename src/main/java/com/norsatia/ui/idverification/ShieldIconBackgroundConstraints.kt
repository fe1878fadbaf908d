/*
 * A constraint block that links all four edges of an element to the matching edges of the shield
 * icon background reference, so the element is bounded by that reference on every side.
 */
package com.norsatia.ui.idverification

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ShieldIconBackgroundConstraints(
    private val shieldIconBg: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(shieldIconBackGroundConstraintReference: ConstrainScope) {
        // Because top and bottom, and start and end, are linked in pairs, a smaller element ends
        // up centered over the reference.
        shieldIconBackGroundConstraintReference.top.linkTo(shieldIconBg.top)
        shieldIconBackGroundConstraintReference.bottom.linkTo(shieldIconBg.bottom)
        shieldIconBackGroundConstraintReference.start.linkTo(shieldIconBg.start)
        shieldIconBackGroundConstraintReference.end.linkTo(shieldIconBg.end)
    }
}
