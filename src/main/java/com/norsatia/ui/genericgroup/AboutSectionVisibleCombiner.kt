/*
 * Combines two flags: true unless both inputs are false.
 */
package com.norsatia.ui.genericgroup

private class AboutSectionVisibleCombiner : Function2<Boolean, Boolean, Boolean> {
    override fun invoke(p1: Boolean, p2: Boolean): Boolean {
        return p1 || p2
    }
}
