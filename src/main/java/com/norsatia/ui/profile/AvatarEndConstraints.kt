/*
 * Constraint lambda for a ConstraintLayout child that lines up its end and bottom edges with the
 * end and bottom of the given avatar reference.
 */
package com.norsatia.ui.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AvatarEndConstraints(
    private val avatarRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        end.linkTo(avatarRef.end)
        bottom.linkTo(avatarRef.bottom)
    }
}
