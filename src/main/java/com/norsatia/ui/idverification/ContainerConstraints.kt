/*
 * A constraint block that links an element's top and end edges to the matching edges of the given
 * container reference.
 */
package com.norsatia.ui.idverification

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ContainerConstraints(
    private val container: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Only top and end are linked; start and bottom stay free, so the element sits at the
     * container's top-end corner.
     */
    override fun invoke(containerConstraintReference: ConstrainScope) {
        containerConstraintReference.top.linkTo(container.top)
        containerConstraintReference.end.linkTo(container.end)
    }
}
