/*
 * Constraint lambda for a ConstraintLayout child that lines up its start edge with the given
 * dashboard reference and its top with the parent's top.
 */
package com.norsatia.ui.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DashboardStartConstraints(
    private val dashboardRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        start.linkTo(dashboardRef.start)
        top.linkTo(parent.top)
    }
}
