/*
 * True only when both member lists are non-empty; any empty list gives false.
 */
package com.norsatia.ui.genericgroup

private class UnverifiedSectionVisibleCombiner : Function2<List<GenericGroupMember>, List<GenericGroupMember>, Boolean> {
    override fun invoke(p1: List<GenericGroupMember>, p2: List<GenericGroupMember>): Boolean {
        return p1.isNotEmpty() && p2.isNotEmpty()
    }
}
