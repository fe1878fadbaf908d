/*
 * Pins a composable to the parent's top and links both sides to the parent's edges, which centres
 * it horizontally at default bias.
 */
package com.norsatia.ui.virnaai

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentTopStartEndConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
