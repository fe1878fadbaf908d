/*
 * True only when both flags are true; true and false gives false.
 */
package com.norsatia.ui.genericgroup

private class SectionPastEventsOpenCombiner : Function2<Boolean, Boolean, Boolean> {
    override fun invoke(p1: Boolean, p2: Boolean): Boolean {
        return p1 && p2
    }
}
