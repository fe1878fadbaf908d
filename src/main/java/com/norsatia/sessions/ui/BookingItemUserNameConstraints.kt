/*
 * Places an element directly under the userName reference, spanning from its start to the action
 * icon's start, with its bottom linked to the parent's bottom.
 */
package com.norsatia.sessions.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BookingItemUserNameConstraints(
    private val userName: ConstrainedLayoutReference,
    private val ivAction: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {


    override fun invoke(constrainAs: ConstrainScope) {
        // Bias 0 keeps the text aligned to the start of the available span
        constrainAs.linkTo(
            start = userName.start,
            end = ivAction.start,
            bias = 0f
        )
        // Linking top to userName's bottom and bottom to the parent places the element in that
        // vertical gap, centered by the default vertical bias.
        constrainAs.top.linkTo(userName.bottom)
        constrainAs.bottom.linkTo(
            constrainAs.parent.bottom
        )
        // The text wraps to its content but is shrunk to the linked span, so it cannot extend past
        // the action icon's start.
        constrainAs.width = Dimension.preferredWrapContent
    }
}
