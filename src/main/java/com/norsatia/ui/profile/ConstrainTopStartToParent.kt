/*
 * Anchors a composable's top and start edges to the parent's, placing it at the parent's top-start
 * corner.
 */
package com.norsatia.ui.profile

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopStartToParent : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope,) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }

}
