/*
 * Pins an element to its parent's top and centres it horizontally between parent start and end.
 */
package com.norsatia.ui.profile

import androidx.constraintlayout.compose.ConstrainScope

internal object IdVerificationConstrainAs1 : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
