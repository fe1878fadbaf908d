/*
 * Positions an element under the user image and left-aligns it with the user name, letting it
 * extend toward the parent's end.
 */
package com.norsatia.sessions.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BookingItemDateConstraints(
    private val userName: ConstrainedLayoutReference,
    private val userImg: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(userName.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // The 10.dp margin keeps a gap between the image's bottom and this element.
        constrainAs.top.linkTo(userImg.bottom, 10.dp)
        // preferredWrapContent sizes the element to its content but shrinks it to fit between its
        // start and end links.
        constrainAs.width = Dimension.preferredWrapContent
    }
}
