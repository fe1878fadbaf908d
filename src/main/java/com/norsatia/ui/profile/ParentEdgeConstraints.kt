/*
 * Constrains a composable's start and end edges to its parent's, usable as a ConstraintLayout
 * constrain block.
 */
package com.norsatia.ui.profile

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(innerScope: ConstrainScope) =
        innerScope.run {
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
        }
}
