/*
 * Constraint block pinning a composable's top and start edges to its parent's top and start.
 */
package com.norsatia.ui.inbox

import androidx.constraintlayout.compose.ConstrainScope

private object TopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
