/*
 * Anchors an element's top-start corner to the point where the given horizontal and vertical
 * anchors cross.
 */
package com.norsatia.sessions.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class BookingItemImageCenterConstraints(
    private val userImgCenter: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val userImgCenterVertical: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // Only top and start are linked, so the element extends down and toward the end from that
        // point rather than centering on it.
        constrainAs.top.linkTo(userImgCenter)

        constrainAs.start.linkTo(userImgCenterVertical)
    }
}
