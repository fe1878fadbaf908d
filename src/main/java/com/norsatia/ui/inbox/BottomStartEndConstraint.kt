/*
 * Constraint block pinning a composable to its parent's bottom and to both start and end, so
 * ConstraintLayout centres it horizontally.
 */
package com.norsatia.ui.inbox

import androidx.constraintlayout.compose.ConstrainScope

private object BottomStartEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
