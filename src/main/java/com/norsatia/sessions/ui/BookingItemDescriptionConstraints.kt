/*
 * Places an element in the column between the user image and the action icon, pinned to the
 * parent's top and ending above the eventDescription reference, so it sits as the upper line of
 * that column.
 */
package com.norsatia.sessions.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BookingItemDescriptionConstraints(
    private val userImg: ConstrainedLayoutReference,
    private val ivAction: ConstrainedLayoutReference,
    private val eventDescription: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // With both start and end linked and no bias given, the element is centered in the span
        // after the 20.dp gap unless its width fills that span.
        constrainAs.linkTo(
            start = userImg.end,
            startMargin = 20.dp,
            end = ivAction.start
        )
        constrainAs.bottom.linkTo(
            eventDescription.top
        )
        constrainAs.top.linkTo(
            constrainAs.parent.top
        )
        // Wrapping content within the linked span keeps long text from running under the action
        // icon.
        constrainAs.width = Dimension.preferredWrapContent
    }
}
