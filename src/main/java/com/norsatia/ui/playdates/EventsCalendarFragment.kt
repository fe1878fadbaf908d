/*
 * Shows a two-tab pager of scheduled and pending playdate events, with the tab strip bound to the
 * pager and a white status bar whose height pads the top of the root. onCreateView must inflate
 * the binding first, because every setup step reads it, and only then picks the starting page from
 * the arguments. newInstance stores the start index that the lazy tabIndexToOpen reads later.
 */
package com.norsatia.ui.playdates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.norsatia.R
import com.norsatia.databinding.FragmentEventsCalendarBinding
import com.norsatia.ui.SectionPagerAdapter
import com.norsatia.ui.base.AbsFragment
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.playdates.pending.PendingEventsFragment
import com.norsatia.ui.playdates.scheduled.ScheduleInEventsCalendarFragment
import com.norsatia.utils.ui.StatusBar
import com.google.android.material.tabs.TabLayout

class EventsCalendarFragment : AbsFragment() {

  override val screenName = ScreenNameTracking.PlaydateEvent

  /**
   * Built once, on first use inside onCreateView, with childFragmentManager so that this fragment
   * owns both pages. Page order fixes the tab indexes: 0 is the schedule page and 1 is the pending
   * page.
   */
  private val viewPagerAdapter: SectionPagerAdapter by lazy {
    SectionPagerAdapter(
      childFragmentManager,
      *arrayOf(
        getString(R.string.Header_title_schedule) to ScheduleInEventsCalendarFragment(),
        getString(R.string.Header_title_pending) to PendingEventsFragment()
      )
    )
  }

  private lateinit var binding: FragmentEventsCalendarBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentEventsCalendarBinding.inflate(inflater, container, false)
    setupViewPagerAdapter(tabIndexToOpen)
    setupTabs()
    setupStatusBar()
    // Reads "tabIndex" when present and runs last, so it overrides the page set from
    // tabIndexToOpen. Without that key, the page from tabIndexToOpen is kept.
    val selectedTab = arguments?.getInt("tabIndex", tabIndexToOpen) ?: tabIndexToOpen
    binding.viewpager.currentItem = selectedTab
    return binding.root
  }

  private fun setupStatusBar() {
    val statusBar = StatusBar(activity)
    StatusBar.setTopPaddingAsStatusBarHeight(binding.root)
    statusBar.setColor(R.color.white)
  }

  private fun setupTabs() {
    val tabLayout: TabLayout = binding.tabLayout
    tabLayout.setupWithViewPager(binding.viewpager)
  }

  private fun setupViewPagerAdapter(currentPageIndex: Int) {
    binding.viewpager.adapter = viewPagerAdapter
    binding.viewpager.currentItem = currentPageIndex
    binding.viewpager.isEnabled = false
  }

  /**
   * Falls back to 0 when there are no arguments, and getInt also gives 0 when the key is absent,
   * so both newInstance() and a bare fragment open the schedule tab.
   */
  private val tabIndexToOpen by lazy { arguments?.getInt(KEY_TAB_INDEX_TO_OPEN) ?: 0 }

  companion object {

    private const val KEY_TAB_INDEX_TO_OPEN = "KEY_TAB_INDEX_TO_OPEN"

    /**
     * For example, newInstance(1) opens the pending tab unless a "tabIndex" argument overrides it.
     */
    fun newInstance(tabIndexToOpen: Int = 0): EventsCalendarFragment {
      return EventsCalendarFragment().apply {
        arguments = bundleOf(KEY_TAB_INDEX_TO_OPEN to tabIndexToOpen)
      }
    }

  }
}
