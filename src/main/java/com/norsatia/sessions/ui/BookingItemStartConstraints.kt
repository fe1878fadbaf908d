/*
 * Stateless counterpart of BookingItemEndConstraints: pins an element to the parent's start edge
 * and centers it vertically in the parent.
 */
package com.norsatia.sessions.ui

import androidx.constraintlayout.compose.ConstrainScope

object BookingItemStartConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.linkTo(
            top = constrainAs.parent.top,
            bottom = constrainAs.parent.bottom,
        )
        constrainAs.start.linkTo(constrainAs.parent.start)
    }

}
