/*
 * Pins a composable's bottom and end edges to the referenced avatar's, aligning it with the
 * avatar's bottom-end corner in a ConstraintLayout.
 */
package com.norsatia.ui.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBottomEndToAvatar(
    private val userAvatarRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope,) {
        constrainAs.bottom.linkTo(userAvatarRef.bottom)
        constrainAs.end.linkTo(userAvatarRef.end)
    }

}
