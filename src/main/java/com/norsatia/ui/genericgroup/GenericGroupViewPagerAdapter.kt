/*
 * Gives ViewPager2 one fragment per tab position, and passes the group flag to the about and
 * events tabs only.
 */
package com.norsatia.ui.genericgroup

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.norsatia.ui.base.AbsFragment

class GenericGroupViewPagerAdapter(
    private val isGroup: Boolean, private val pagesCount: Int, fa: FragmentActivity
) : FragmentStateAdapter(fa) {

    /**
     * pagesCount must stay at 3 or below, because createFragment handles only positions 0 to 2;
     * with a count of 4, position 3 would throw.
     */
    override fun getItemCount(): Int = pagesCount

    override fun createFragment(position: Int): AbsFragment =
        when (position) {
            0 -> GenericGroupTabAboutFragment.newInstance(isGroup)
            1 -> GenericGroupTabEventsFragment.newInstance(isGroup)
            2 -> GenericGroupTabRequestsFragment()
            else -> throw IllegalArgumentException("No tab with index: $position for generic group (isGroup:$isGroup)")
        }
}
