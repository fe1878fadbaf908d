/*
 * Stateless constrain block that pins a composable to its parent's top-start corner, so one shared
 * object serves every use.
 */
package com.norsatia.ui.virnaai

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentTopStartConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
