/*
 * Constrain block that places a composable after a single reference with top edges aligned,
 * leaving width and height at their defaults.
 */
package com.norsatia.ui.virnaai

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LogoTopStartConstraint(
    private val logoRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(logoRef.top)
            start.linkTo(logoRef.end)
        }
    }
}
