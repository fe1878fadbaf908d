/*
 * Shows a group or hub page in one activity. The type extra picks the view model, and the group id
 * extra is passed to its init. Setup order matters: the view model is created before the layout,
 * click listeners and flow collectors, and init runs last. Later starts call init again. View
 * model flows drive the header, tabs, badges, buttons and dialogs, and membership changes are
 * returned to the caller as an OK result. The edit screen is launched for a result, so a deleted
 * group closes this page.
 */
package com.norsatia.ui.genericgroup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.norsatia.R
import com.norsatia.databinding.ActivityGenericGroupBinding
import com.norsatia.enums.AlertUI
import com.norsatia.models.Group
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.hubs.HubDetailViewModel
import com.norsatia.ui.network.groups.EditGroupActivity
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.StatusBar
import com.norsatia.viewmodels.GroupPageViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenericGroupActivity : Hilt_GenericGroupActivity() {

  /**
   * Null when the intent has no extras, which makes initViewModel throw.
   */
  private var activityType: Int? = null
  private lateinit var viewModel: GenericGroupViewModel
  private lateinit var binding: ActivityGenericGroupBinding

  /**
   * The launcher is registered as a property so that it exists before the activity starts, as the
   * result API requires.
   */
  private val onPossibleDeletionResult =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      val isDeleteEventOccurred =
        result.resultCode == Activity.RESULT_OK && result.data?.hasExtra(KEY_DELETED_GROUP_EVENT) == true
      // Both conditions are needed: a cancelled edit, or an OK without the deletion extra, leaves
      // the page open.
      if (isDeleteEventOccurred) {
        finish()
      }
    }

  /**
   * Lets onStart skip its refresh on the first start, because onCreate has already called init.
   */
  private var isFirstLaunch = true
  override val screenName: ScreenNameTracking = ScreenNameTracking.GroupPage

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Bundle.getInt returns 0 when the key is missing, and 0 matches no supported type.
    activityType = intent.extras?.getInt(KEY_GENERIC_TYPE)
    // Must run before setClickListeners and setFlowListeners, because both read viewModel.
    initViewModel(activityType)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_generic_group)
    StatusBar(this).fullScreenLight()
    // Top margin equals the system bar inset plus 16 scaled units. For example, a 72px inset with
    // scaledDensity 3 gives 72 + 48 = 120px.
    ViewCompat.setOnApplyWindowInsetsListener(binding.buttonNavigation) { v, windowInsets ->
      val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
      val params = v.layoutParams as ViewGroup.MarginLayoutParams
      var marginTopDp = 16f
      params.topMargin =
        (insets.top + marginTopDp * resources.displayMetrics.scaledDensity).toInt()
      v.layoutParams = params
      windowInsets
    }
    setClickListeners(activityType)
    setFlowListeners()

    // Runs after every collector is registered; onStart repeats this call on later starts.
    viewModel.init(intent.extras?.getString(KEY_GROUP_ID) ?: "")
  }

  override fun onStart() {
    super.onStart()
    // Data is already initialized in onCreate, so only later starts re-fetch it
    if (isFirstLaunch) {
      isFirstLaunch = false
    } else {
      viewModel.init(intent.extras?.getString(KEY_GROUP_ID) ?: "")
    }
  }

  private fun setFlowListeners() {
    setHeaderStateFlowListener()
    setSubactionsStateFlow()
    setInviteFriendsDialogFlowListener()
    setEditButtonFlowListener()
    listenToAlerts(viewModel.alertFlow)
    listenToSimpleAlerts(viewModel.simpleAlertFlow)
    listenToNavigationFlow(viewModel)
    collect(viewModel.bottomDialogFlow) {
      it.show(supportFragmentManager, null)
    }
    // Each boolean maps to the tab at the same index. Indices with no tab yield null and are
    // skipped by the safe calls.
    collect(viewModel.tabsBadgesFlow) { ids ->
      ids.forEachIndexed { index, isVisible ->
        val tab = binding.tabLayout.getTabAt(index)
        if (isVisible) {
          tab?.orCreateBadge?.apply {
            setContentDescriptionNumberless("")
            backgroundColor = getColor(R.color.badge_default)
          }
        } else {
          tab?.removeBadge()
        }
      }
    }
    collect(viewModel.noInternetDialogFlow) {
      AlertUI.show(this@GenericGroupActivity, 102)
    }
    // Only an explicit false shows the join button; both true and null hide it.
    collect(viewModel.isUserMemberFlow) { isMember ->
      binding.btnJoin.visibility = if (isMember != false) View.GONE else View.VISIBLE
    }
    // Each emission replaces the pending result with OK plus the latest subscription flag.
    collect(viewModel.resultIsUserJoinedFlow) { isSubscribed ->
      setResult(isSubscribed)
    }
  }

  private fun setEditButtonFlowListener() {
    collect(viewModel.isEditButtonVisible) { isVisible ->
      binding.buttonEditGroup.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
    collect(viewModel.isMenuVisible) { isMenuVisible ->
      binding.buttonMenu.visibility = if (isMenuVisible) View.VISIBLE else View.GONE
    }
  }

  private fun setInviteFriendsDialogFlowListener() {
    collect(viewModel.additionalDialogFlow) {
      it.show(supportFragmentManager, "dialog")
    }
  }

  private fun setHeaderStateFlowListener() {
    collect(viewModel.headerStateFlow) { state ->
      ImageLoader.getInstance().blurRectangular(binding.ivBackgroundImage, state.imageLink)
      ImageLoader.loadImage(
        binding.header.ivGroupIcon,
        state.imageLink,
        R.drawable.avatar_placeholder_group
      )
      binding.header.tvGroupTitle.text = state.title
      binding.header.tvGroupDescription.text = state.shortDescription
    }
  }

  private fun setSubactionsStateFlow() {
    collect(viewModel.activePagesCountFlow) {
      setViewPager(it)
    }
    // attach needs an adapter, so activePagesCountFlow must have set one first. The mediator makes
    // one tab per page from it[position], so the list must be at least as long as the page count.
    collect(viewModel.tabsFlow) {
      TabLayoutMediator(
        binding.tabLayout,
        binding.viewPager
      ) { tab, position -> apply(tab, it[position]) }.attach()

      // Disabled but selectable items get extra tabs appended after the page tabs; these tabs have
      // no page.
      it.filter { item -> !item.isEnabled && item.isSelectable }
        .map { item -> apply(binding.tabLayout.newTab(), item) }
        .forEach { tab -> binding.tabLayout.addTab(tab) }

      // The last item is always appended once more, so an empty list throws here.
      binding.tabLayout.addTab(apply(binding.tabLayout.newTab(), it.last()))
    }
  }

  private fun initViewModel(activityType: Int?) {
    // Type 1 uses the hub view model and type 2 the group view model; any other value, including
    // null, throws.
    viewModel = when (activityType) {
      VALUE_GENERIC_TYPE_HUB -> ViewModelProvider(this).get(HubDetailViewModel::class)
      VALUE_GENERIC_TYPE_GROUP -> ViewModelProvider(this).get(GroupPageViewModel::class)
      else -> throw IllegalArgumentException("Not supported generic group type: '$activityType'")
    }
  }

  private fun setClickListeners(activityType: Int?) {
    // Only the group type gets the join-group label and an edit button handler; hubs use the hub
    // label.
    val isJoiningGroup = activityType == VALUE_GENERIC_TYPE_GROUP

    binding.btnJoin.setText(if (isJoiningGroup) R.string.Button_title_join_group else R.string.Button_title_join_pub_hub)
    binding.btnJoin.setSingleClickListener {
      viewModel.onPrimaryButtonClick(this)
    }

    binding.buttonNavigation.setSingleClickListener { finish() }

    if (isJoiningGroup) {
      // The cast throws if viewModel.group is not a Group.
      binding.buttonEditGroup.setSingleClickListener {
        onPossibleDeletionResult.launch(
          EditGroupActivity.newInstance(this, (viewModel.group as Group)._id)
        )
      }
    }

    binding.buttonMenu.setSingleClickListener {
      viewModel.onMenuClick(supportFragmentManager, this@GenericGroupActivity)
    }

    binding.header.ivGroupIcon.setOnClickListener {
      viewModel.onGroupPictureClick(this)
    }
  }

  /**
   * Replaced on every count emission; isGroup is recomputed from activityType each time.
   */
  private fun setViewPager(tabsToSwipe: Int) {
    binding.viewPager.adapter =
      GenericGroupViewPagerAdapter(
        isGroup = activityType == VALUE_GENERIC_TYPE_GROUP,
        pagesCount = tabsToSwipe,
        fa = this
      )
  }

  /**
   * Overloads Activity.setResult with a Boolean parameter and always reports RESULT_OK.
   */
  private fun setResult(isSubscribed: Boolean) {
    Intent().apply {
      putExtra(KEY_RESULT_IS_SUBSCRIBED, isSubscribed)
    }.let { intent ->
      setResult(Activity.RESULT_OK, intent)
    }
  }

  /**
   * Configures the tab from tabData and returns the same tab, so both the mediator and addTab can
   * use it.
   */
  private fun apply(tab: TabLayout.Tab, tabData: TabData) = tab.apply {
    // Disabled tabs are not clickable and are drawn at 25% opacity.
    view.isClickable = tabData.isEnabled
    text = getString(tabData.text)
    icon = getDrawable(tabData.icon)

    if (tabData.isEnabled) {
      view.alpha = 1f
    } else {
      view.alpha = 0.25f
    }

    // These badges use notification_badge, while tabsBadgesFlow uses badge_default; whichever runs
    // last decides the colour.
    if (tabData.hasBadge) {
      orCreateBadge.apply {
        backgroundColor = getColor(R.color.notification_badge)
        setContentDescriptionNumberless(null)
      }
    } else {
      removeBadge()
    }

    // Handles the tap on release and consumes every touch event
    view.setOnTouchListener { _, event ->
      if (event.action == MotionEvent.ACTION_UP && tabData.isEnabled) {
        // Because the listener returns true, TabLayout never selects the tab itself. Only
        // selectable tabs are selected, but onClick still runs for any enabled tab.
        if (tabData.isSelectable) {
          select()
        }
        tabData.onClick?.invoke(this@GenericGroupActivity)
      }
      true
    }
  }

  companion object {

    private const val KEY_GROUP_ID = "groupId"
    private const val KEY_GENERIC_TYPE = "KEY_GENERIC_TYPE"
    /**
     * Compared against the type extra in initViewModel, setClickListeners and setViewPager.
     */
    private const val VALUE_GENERIC_TYPE_HUB = 1
    private const val VALUE_GENERIC_TYPE_GROUP = 2

    /**
     * The edit screen must return this extra with RESULT_OK for this page to finish.
     */
    const val KEY_DELETED_GROUP_EVENT = "KEY_DELETED_GROUP_EVENT"
    /**
     * Carries the Boolean written by setResult(isSubscribed).
     */
    const val KEY_RESULT_IS_SUBSCRIBED = "KEY_RESULT_IS_SUBSCRIBED"

    /**
     * Each factory stores the id and the matching type, and onCreate reads back both keys.
     */
    @JvmStatic
    fun newGroupInstance(context: Context, groupId: String) =
      Intent(context, GenericGroupActivity::class.java).apply {
        putExtra(KEY_GROUP_ID, groupId)
        putExtra(KEY_GENERIC_TYPE, VALUE_GENERIC_TYPE_GROUP)
      }

    @JvmStatic
    fun newHubInstance(context: Context, hubId: String) =
      Intent(context, GenericGroupActivity::class.java).apply {
        putExtra(KEY_GROUP_ID, hubId)
        putExtra(KEY_GENERIC_TYPE, VALUE_GENERIC_TYPE_HUB)
      }
  }
}
