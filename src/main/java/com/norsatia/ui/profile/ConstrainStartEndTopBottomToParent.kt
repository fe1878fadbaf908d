/*
 * Places a composable between the avatar's end edge and the parent's end, vertically bounded by
 * the parent's top and bottom.
 */
package com.norsatia.ui.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainStartEndTopBottomToParent(
    private val userAvatarRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope,) {
        constrainAs.start.linkTo(userAvatarRef.end)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // Width is fitted to the start and end links rather than to content, so the item stretches
        // across the remaining horizontal space.
        constrainAs.width = Dimension.fillToConstraints
    }

}
