/*
 * Supplies the three channel tabs to a ViewPager2, building a fresh fragment for each position
 * when the pager asks.
 */
package com.norsatia.ui.channel

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.norsatia.ui.base.AbsFragment

class ChannelViewPagerAdapter(
    private val isUserJoined: Boolean,
    fa: FragmentActivity
) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): AbsFragment {
        return when(position) {
            0 -> ChannelBoardFragment()
            1 -> ChannelInfoFragment()
            // isUserJoined is fixed when the adapter is built, so the third tab switches between
            // its two fragments only through a new adapter.
            2 -> if (isUserJoined) {
                ChannelPromosAndEventsFragment()
            } else ChannelNotJoinedFragment()
            else -> throw IllegalArgumentException("Max tabs is 3, but trying to show fragment at position: $position")
        }
    }
}
