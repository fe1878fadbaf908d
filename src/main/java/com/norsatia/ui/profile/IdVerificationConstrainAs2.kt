/*
 * Applies the same top, start and end links as IdVerificationConstrainAs1: parent top,
 * horizontally centred between parent edges.
 */
package com.norsatia.ui.profile

import androidx.constraintlayout.compose.ConstrainScope

internal object IdVerificationConstrainAs2 : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
