/*
 * Constraint block pinning a composable's top and end edges to its parent's top and end.
 */
package com.norsatia.ui.inbox

import androidx.constraintlayout.compose.ConstrainScope

private object TopEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}
