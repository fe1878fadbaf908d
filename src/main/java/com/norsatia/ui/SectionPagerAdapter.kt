/*
 * Backs a pager with a fixed set of fragments given as title–fragment pairs. The pairs are split
 * into two parallel lists in the same order, so one position indexes both the title and the
 * fragment. Only the current page is resumed.
 */
package com.norsatia.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import kotlin.Pair

class SectionPagerAdapter(
    fm: FragmentManager,
    vararg titlesToFragment: Pair<String, Fragment>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = titlesToFragment.map { (title, _) -> title }
    private val fragments = titlesToFragment.map { (_, fragment) -> fragment }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): String {
        return titles[position]
    }
}
