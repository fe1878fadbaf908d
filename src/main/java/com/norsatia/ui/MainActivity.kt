/*
 * Hosts the app's bottom-navigation shell. It binds a NavHostFragment's controller to the bottom
 * bar and keeps the inbox, network and events tab badges in step with flags on Data and with local
 * broadcasts. It also sends incoming deep links to tabs, bundles or other screens. onCreate sets
 * up navigation and registers five receivers, which onDestroy unregisters. When a user is present,
 * onCreate loads the badge state and may show a community-finder prompt or an ID-screening view.
 * Badges are recomputed on each destination change, but only between onResume and onPause. When a
 * verification-success broadcast arrives, the activity shows a dialog at once or saves a flag in
 * storage so that onResume retries it.
 */
package com.norsatia.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.norsatia.R
import com.norsatia.api.ApiCallBack
import com.norsatia.app_update.CarefullyAppUpdateManager
import com.norsatia.compose.cremember
import com.norsatia.constants.DeepLinks
import com.norsatia.constants.Notifications
import com.norsatia.data.Data
import com.norsatia.databinding.MainActivityBinding
import com.norsatia.enums.Alerts
import com.norsatia.enums.FAQs
import com.norsatia.helpers.NavigationHelper.toCalendarBundle
import com.norsatia.helpers.NavigationHelper.toChannelActivity
import com.norsatia.helpers.NavigationHelper.toFriendsBundle
import com.norsatia.helpers.NavigationHelper.toGroupsBundle
import com.norsatia.helpers.NavigationHelper.toPendingCalendarBundle
import com.norsatia.helpers.NavigationHelper.toSettings
import com.norsatia.helpers.NotificationHelper
import com.norsatia.helpers.StorageHelper
import com.norsatia.helpers.isBackgroundCheckStatusSuccess
import com.norsatia.helpers.isIdVerificationStatusSuccess
import com.norsatia.models.MembershipRequests
import com.norsatia.models.friends.FriendRequestDTO
import com.norsatia.models.messages.MessageChains
import com.norsatia.repositories.FriendsRepository
import com.norsatia.repositories.GroupsRepository
import com.norsatia.repositories.messagesRepository
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.commfinder.CommunityFinderPromptFragment
import com.norsatia.ui.dialogs.CreateActivityDialog
import com.norsatia.ui.dialogs.IdVerificationBadgeDialogFragment
import com.norsatia.ui.dialogs.choose_group.ChooseGroupDialogFragment
import com.norsatia.ui.findcare.SearchCareType
import com.norsatia.ui.idverification.IdScreeningLaunchComposable
import com.norsatia.ui.profile.ProfileFragment
import com.norsatia.usecase.isSuccess
import com.norsatia.utils.DateUtil
import com.norsatia.utils.nav.NavigationUICarefully
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.ViewHelper
import com.norsatia.viewmodels.PendingRequestsBadgeViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gun0912.tedpermission.TedPermissionUtil
import com.gun0912.tedpermission.coroutine.TedPermission
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements BottomNavigator so callers can switch to the network tab, with or without the groups
 * bundle. screenName is always null.
 */
@SuppressLint("CheckResult")
@AndroidEntryPoint
internal class MainActivity : Hilt_MainActivity(), BottomNavigator {
    /**
     * Assigned in onCreate by DataBindingUtil. Reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: MainActivityBinding
    override val screenName: Nothing? = null
    private val mainViewModel: MainViewModel by viewModels()
    private val pendingRequestsBadgeViewModel: PendingRequestsBadgeViewModel by viewModels()
    /**
     * Ignores all three arguments and recomputes every badge from the current Data flags. It is
     * attached in onResume and detached in onPause, so a destination change while paused refreshes
     * nothing.
     */
    private val onDestinationBuilder =
        NavController.OnDestinationChangedListener { _: NavController, _: NavDestination, _: Bundle? ->
            updateBadges()
        }
    /**
     * Resolved on first use. That first use must come after setContentView, otherwise
     * findFragmentById returns null and the cast throws.
     */
    private val navRoot by lazy {
        val nHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        nHost.navController
    }
    private val storageHelper: StorageHelper by lazy {
        StorageHelper(applicationContext)
    }
    /**
     * Registered for the three care-request actions. Any of them shows the events badge. This
     * receiver never hides it.
     */
    private val mBroadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            showBadge(R.id.eventsFragment)
        }
    }

    // Handles deep links delivered while the activity is already running
    private val onNewIntent = Consumer { intent: Intent ->
        handleDeepLink(intent)
    }

    /**
     * Runs only when Data.currentUser is non-null. The three repository calls refresh the inbox
     * and network badges when they succeed. The events badge follows LiveData observed with this
     * activity as lifecycle owner, so the observer is dropped when the activity is destroyed.
     */
    private fun preloadBadges() {
        messagesChain()
        friendRequests()
        groupMemberships()
        pendingRequestsBadgeViewModel.isEventsBadgeVisibleLiveData
            .observe(this@MainActivity) { visible: Boolean ->
                if (visible) {
                    showBadge(R.id.eventsFragment)
                } else {
                    hideBadge(R.id.eventsFragment)
                }
            }
    }

    /**
     * The returned chains are not read. Success only triggers updateInboxBadge, which reads
     * Data.showUnreadMessagesBadge as it stands at that moment. A failure leaves the badge as it
     * was.
     */
    private fun messagesChain() {
        val mr = messagesRepository.getInstance()
        mr.getMessageChains(object : ApiCallBack<List<MessageChains>>() {
            override fun onSuccess(response: List<MessageChains>) {
                updateInboxBadge()
            }

            override fun onFailure(message: String) {
                super.onFailure(message)
            }
        })
    }

    /**
     * Intents without data are ignored. The custom scheme is checked first and dispatched by host.
     * Web links are then matched by host and dispatched by their first path segment. A URI that
     * matches neither test is dropped.
     */
    private fun handleDeepLink(intent: Intent) {
        val uri = intent.data ?: return
        if (DeepLinks.isCarefullySchema(uri.scheme)) {
            Timber.d(
                "host= %s ,authority= %s ,path= %s",
                uri.host, uri.authority, uri.path
            )
            handleCarefullyHostedUri(uri)
        } else if (DeepLinks.isCarefullyHost(uri.host)) {
            Timber.d(
                "Uri, Path segments, idParam: %s, %s, %s",
                uri.toString(),
                uri.pathSegments.joinToString(","),
                uri.getQueryParameter("id")
            )
            handleHttpCarefullyUri(uri)
        }
    }

    /**
     * Order matters here: the binding must exist before setupWithNavController makes the first use
     * of navRoot. Otherwise the nav host fragment cannot be found.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CarefullyAppUpdateManager.init(this)
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        // turn full screen into light mode, so the status bar doesn't use white text
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        NavigationUICarefully.setupWithNavController(binding.bottomNavigationView, navRoot)
        Alerts.reload()
        FAQs.reload()
        val is24HourFormat = DateFormat.is24HourFormat(applicationContext)
        DateUtil().setIs24HourFormat(is24HourFormat)
        // getIntExtra defaults to 0, so 0 means "no target". Any nonzero id is passed straight to
        // navigate as a destination or action id.
        val extras = intent.extras
        if (extras != null) {
            val fragmentId = intent.getIntExtra("fragmentId", 0)
            if (fragmentId != 0) navRoot.navigate(fragmentId)
        }
        // One variable is reused for three filters. Each val captures the current instance before
        // filter is pointed at a fresh IntentFilter, so the three groups do not share actions.
        var filter: IntentFilter
        filter = IntentFilter()
        var actions = arrayOf(
            Notifications.NEW_CHAT_MESSAGE,
            Notifications.GROUP_CHAT_MESSAGE
        )
        for (action in actions) filter.addAction(action)
        val messagesFilter = filter
        filter = IntentFilter()
        actions = arrayOf(
            Notifications.INCOMING_CARE_REQUEST,
            Notifications.CARE_REQUEST_ACCEPTED,
            Notifications.CARE_REQUEST_DECLINED
        )
        for (action in actions) filter.addAction(action)
        val careFilter = filter
        filter = IntentFilter()
        actions = arrayOf(
            Notifications.ID_VERIFY_FAIL,
            Notifications.ID_VERIFY_SUCCESS,
            Notifications.ID_BG_VERIFY_SUCCESS
        )
        for (action in actions) filter.addAction(action)
        val verificationStatusFilter = filter
        // Five receivers are registered with RECEIVER_NOT_EXPORTED, so broadcasts from other apps
        // do not reach them. onDestroy unregisters exactly these five. Any receiver added here
        // needs a matching unregister there.
        val broadcastReceiverFilterMapping = mapOf(
            mMessageReceiver to messagesFilter,
            mFriendRequestReceiver to IntentFilter(Notifications.INCOMING_FRIEND_REQUEST),
            mGroupMembershipRequest to IntentFilter(Notifications.USER_ASKS_TO_JOIN_YOUR_GROUP),
            mBroadCastReceiver to careFilter,
            mVerificationStatusReceiver to verificationStatusFilter,
        )
        broadcastReceiverFilterMapping.forEach { (receiver: BroadcastReceiver,
                                                  filter: IntentFilter) ->
            ContextCompat.registerReceiver(
                this, receiver, filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        // The block runs only when a user is logged in. Inside it the code reads Data.currentUser
        // again rather than using the run receiver.
        Data.currentUser?.run {
            preloadBadges()
            // Shows the prompt when discoverability is unset, the prompt was never shown and
            // verification succeeded. The next check requires verification not to have succeeded,
            // so for one status value at most one of the two prompts applies.
            if (Data.currentUser?.isDiscoverable == null &&
                !storageHelper.wasCommunityFinderStatusShownBefore() &&
                mainViewModel.getUserVerificationStatus().isSuccess()
            ) {
                CommunityFinderPromptFragment.show(supportFragmentManager)
            }
            if (!mainViewModel.getUserVerificationStatus().isSuccess() &&
                !storageHelper.wasVerificationScreenShownBefore()
            ) {
                // The flag held by cremember(true) starts true. Skip sets it to false, which
                // removes the screening composable from the compose view.
                findViewById<ComposeView>(R.id.main_activity_compose_view).setContent {
                    var show = cremember(true)
                    if (show.value) {
                        IdScreeningLaunchComposable(
                            onLearnMoreClick = {
                                ViewHelper(this@MainActivity).openUrl("https://www.trusthelp.example/trust-faq")
                            },
                            onSkipClick = {
                                show.value = false
                            }
                        )
                    }
                }
            }
        }

        setFabCreateActivityClickListener()

        // Asks only when the permission is missing. checkGranted runs in lifecycleScope, so the
        // request is tied to the activity's lifecycle. Its result is not used.
        if (!TedPermissionUtil.isGranted(Manifest.permission.POST_NOTIFICATIONS)) {
            lifecycleScope.launch {
                TedPermission.create()
                    .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
                    .checkGranted()
            }
        }

        // The launch intent's link is handled only on a fresh creation, so recreation does not
        // replay it. Intents that arrive later go through the onNewIntent consumer.
        if (savedInstanceState == null) {
            handleDeepLink(intent)
        }
        addOnNewIntentListener(onNewIntent)
    }

    /**
     * Returns true only after the dialog is shown and the pending flag is cleared. Any exception
     * while formatting the date, building the dialog or showing it is logged and gives false.
     * Callers use false to keep the dialog pending. When idVerification or setAt is missing, the
     * date argument in the text is an empty string.
     */
    private fun tryShowVerificationSuccessDialog(): Boolean {
        val dialog: DialogFragment
        try {
            val dateUtil = DateUtil()
            // setAt is parsed with the pattern "yyyy-MM-dd'T'HH:mm:ss.SSS" and then re-rendered in
            // compact form. A value in another shape would throw and end in the false return.
            val completedAt = Data.currentUser.idVerification?.setAt?.let { setAt ->
                val dateTimeStamp = dateUtil.getDateTimeStampFrom(
                    setAt,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )
                dateUtil.getFullCompactStringOf(dateTimeStamp)
            } ?: ""
            // A successful background check selects the background variant. Both variants get the
            // same text resource, date argument and legal name.
            dialog = if (Data.currentUser.isBackgroundCheckStatusSuccess()) {
                IdVerificationBadgeDialogFragment.newInstanceBackground(
                    TextValue(
                        R.string.Id_trust_limited_popup_detail,
                        arrayOf(completedAt)
                    ),
                    Data.currentUser.legalName,
                    true
                )
            } else {
                IdVerificationBadgeDialogFragment.newInstanceIdVerification(
                    TextValue(
                        R.string.Id_trust_limited_popup_detail,
                        arrayOf(completedAt)
                    ),
                    Data.currentUser.legalName,
                    true
                )
            }
            dialog.show(supportFragmentManager, "")
            // Runs only if show returned normally. If show throws, the stored flag keeps its
            // previous value.
            storageHelper.setHasToShowVerificationSuccessDialog(false)
        } catch (e: Exception) {
            Timber.e(e)
            return false
        }
        return true
    }

    /**
     * Selects the network tab with no bundle and without restoring that tab's saved state.
     */
    override fun toNetworkTab() {
        navigateWith(binding.bottomNavigationView, R.id.networkFragment, saveState = false)
    }

    /**
     * Selects the network tab with the groups bundle, again without restoring saved state.
     */
    override fun toNetworkGroupsTab() {
        val toFriendsBundle = toGroupsBundle()
        navigateWith(binding.bottomNavigationView, R.id.networkFragment, toFriendsBundle, false)
    }

    override fun toChatTab() {
    }

    override fun toEventsTab() {
    }

    override fun toProfileTab() {
    }

    /**
     * Attaches the badge listener for the visible period. It also retries a pending verification
     * dialog. If that retry fails, the stored flag stays true and the next resume tries again.
     */
    override fun onResume() {
        super.onResume()
        navRoot.addOnDestinationChangedListener(onDestinationBuilder)

        val currentUser = Data.currentUser
        if (
            currentUser != null &&
            currentUser.isIdVerificationStatusSuccess() &&
            storageHelper.hasToShowVerificationSuccessDialog()
        ) {
            tryShowVerificationSuccessDialog()
        }
    }

    /**
     * Mirrors onResume so the same listener instance is never attached twice.
     */
    override fun onPause() {
        super.onPause()
        navRoot.removeOnDestinationChangedListener(onDestinationBuilder)
    }

    /**
     * Success refreshes the network badge from the Data flags. The returned invites are not read.
     * Failures fall back to ApiCallBack's default handling.
     */
    private fun groupMemberships() {
        val mr = GroupsRepository.getInstance(analytics)
        mr.getMembershipInvites(object : ApiCallBack<List<MembershipRequests>>() {
            override fun onSuccess(response: List<MembershipRequests>) {
                updateNetworkBadge()
            }
        })
    }

    /**
     * getOrCreateBadge creates the badge on first use and returns the same one afterwards. The
     * colour is set each time, whether showing or hiding.
     */
    private fun showBadge(menuItemId: Int) {
        val badge = binding.bottomNavigationView.getOrCreateBadge(menuItemId)
        badge.backgroundColor = getColor(R.color.notification_badge)
        badge.isVisible = true
    }

    private fun hideBadge(menuItemId: Int) {
        val badge = binding.bottomNavigationView.getOrCreateBadge(menuItemId)
        badge.backgroundColor = getColor(R.color.notification_badge)
        badge.isVisible = false
    }

    /**
     * Needs the current user's id. It is called only from preloadBadges, which runs only when a
     * user exists.
     */
    private fun friendRequests() {
        FriendsRepository.getInstance().getFriendsInvites(
            Data.currentUser.get_id(),
            object : ApiCallBack<List<FriendRequestDTO>>() {
                override fun onSuccess(response: List<FriendRequestDTO>) {
                    updateNetworkBadge()
                }

                override fun onFailure(message: String) {
                    super.onFailure(message)
                }
            })
    }

    /**
     * Unregisters the five receivers registered in onCreate. Unregistering a receiver that was
     * never registered throws IllegalArgumentException, so the two lists must match.
     */
    @Suppress("DEPRECATION")
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mMessageReceiver)
        unregisterReceiver(mFriendRequestReceiver)
        unregisterReceiver(mGroupMembershipRequest)
        unregisterReceiver(mBroadCastReceiver)
        unregisterReceiver(mVerificationStatusReceiver)
        // Matches addOnNewIntentListener in onCreate.
        removeOnNewIntentListener(onNewIntent)
    }

    /**
     * Recomputes all badges after any started activity returns, whatever the request or result
     * code.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        updateBadges()
    }

    /**
     * Sets the shared flag as well as the badge, so later calls to updateInboxBadge keep the badge
     * shown.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            Data.showUnreadMessagesBadge = true
            showBadge(R.id.inboxFragment)
        }
    }

    /**
     * Reflects Data.showUnreadMessagesBadge: true shows the inbox badge and false hides it.
     */
    private fun updateInboxBadge() {
        val result = Data.showUnreadMessagesBadge
        if (result) {
            showBadge(R.id.inboxFragment)
        } else {
            hideBadge(R.id.inboxFragment)
        }
    }

    /**
     * Friend requests and group requests set separate flags but share the network tab badge.
     */
    private val mFriendRequestReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            Data.showFriendsRequestsBadge = true
            showBadge(R.id.networkFragment)
        }
    }
    private val mGroupMembershipRequest: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            Data.showGroupRequestsBadge = true
            showBadge(R.id.networkFragment)
        }
    }

    /**
     * Maps each action to a title and body pair. An unknown action, or a null intent, leaves both
     * null and nothing happens. A failure only posts the notification. For example,
     * ID_BG_VERIFY_SUCCESS posts the "plus activated" notification and then tries the dialog. If
     * the dialog fails, the flag is set so onResume shows it later.
     */
    private val mVerificationStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent?
        ) {
            val action = intent?.action
            var notificationResult: Pair<String?, String?> = null to null
            if (action == Notifications.ID_VERIFY_SUCCESS) {
                notificationResult = context.getString(R.string.Trust_notif_id_success_title) to
                        context.getString(R.string.Trust_notif_id_success_body)
            } else if (action == Notifications.ID_BG_VERIFY_SUCCESS) {
                notificationResult = context.getString(R.string.Trust_plus_activated_title) to
                        context.getString(R.string.Trust_notif_bg_success_body)
            } else if (action == Notifications.ID_VERIFY_FAIL) {
                notificationResult = context.getString(R.string.Trust_notif_verif_failed_title) to
                        context.getString(R.string.Trust_notif_verif_failed_body)
            }

            val (title, description) = notificationResult
            if (title != null && description != null) {
                NotificationHelper.makeNotification(
                    title,
                    description
                )
                if (action != Notifications.ID_VERIFY_FAIL && !tryShowVerificationSuccessDialog()) {
                    storageHelper.setHasToShowVerificationSuccessDialog(true)
                }
            }
        }
    }

    /**
     * Shows the network badge when either flag is set. For example, no friend requests but one
     * group request (false, true) still shows it. Only both false hides it.
     */
    private fun updateNetworkBadge() {
        val friendsRequests = Data.showFriendsRequestsBadge
        val groupsMembershipsRequest = Data.showGroupRequestsBadge
        if (friendsRequests || groupsMembershipsRequest) {
            showBadge(R.id.networkFragment)
        } else {
            hideBadge(R.id.networkFragment)
        }
    }

    /**
     * Called on each destination change and after onActivityResult.
     */
    private fun updateBadges() {
        updateInboxBadge()
        updateNetworkBadge()
        updateEventsBadge()
    }

    private fun updateEventsBadge() {
    }

    @Suppress("ktlint:standard:max-line-length")
    private fun setFabCreateActivityClickListener() {
        binding.fabCreateActivity.setSingleClickListener {
            supportFragmentManager.setFragmentResultListener(
                "KEY_HOST_PLAYDATE_EVENT",
                this
            ) { _: String, _: Bundle ->
                mainViewModel.searchCareType.value = SearchCareType.PLAYDATE_HOST
                // Assumes the menu item at index 2 is the search destination. A disabled item
                // ignores selection, so it is enabled just long enough for selectedItemId to
                // navigate, then disabled again so users cannot tap it.
                binding.bottomNavigationView.menu.getItem(2).isEnabled = true
                binding.bottomNavigationView.selectedItemId = R.id.searchFragment
                binding.bottomNavigationView.menu.getItem(2).isEnabled = false
            }

            supportFragmentManager.setFragmentResultListener(
                "KEY_EVENT_FIND_CARE",
                this
            ) { _: String, _: Bundle ->
                mainViewModel.searchCareType.value = SearchCareType.SIMPLE_SEARCH
                binding.bottomNavigationView.menu.getItem(2).isEnabled = true
                binding.bottomNavigationView.selectedItemId = R.id.searchFragment
                binding.bottomNavigationView.menu.getItem(2).isEnabled = false
            }

            // A group-event result opens the group chooser for the current user instead of
            // switching tabs.
            supportFragmentManager.setFragmentResultListener(
                "KEY_EVENT_CREATE_GROUP_EVENT",
                this
            ) { _: String, _: Bundle ->
                ChooseGroupDialogFragment.newInstance(
                    ChooseGroupDialogFragment.Companion.Args(
                        Data.currentUser.get_id(),
                        getString(R.string.Group_event_popup_create_title),
                        getString(R.string.Group_event_popup_create_detail)
                    )
                )
                    .show(supportFragmentManager, "")
            }

            CreateActivityDialog().show(supportFragmentManager, "")
        }
    }

    /**
     * Dispatches on the URI host; unmatched hosts are ignored. SEARCH_CARE simulates a FAB click,
     * which registers the result listeners and opens the create-activity dialog. JOIN_GROUP,
     * INVITE and JOIN_CHANNEL take their target id from getIdParam.
     */
    private fun handleCarefullyHostedUri(uri: Uri) {
        when (uri.host) {
            DeepLinks.Internal.PROFILE.value -> {
                binding.bottomNavigationView.selectedItemId = R.id.profileFragment
            }

            DeepLinks.Internal.INBOX.value -> {
                binding.bottomNavigationView.selectedItemId = R.id.inboxFragment
            }

            DeepLinks.Internal.SEARCH_CARE.value -> {
                binding.fabCreateActivity.performClick()
            }

            DeepLinks.Internal.NETWORK_GROUPS.value -> {
                navigateWith(binding.bottomNavigationView, R.id.networkFragment, toGroupsBundle())
            }

            DeepLinks.Internal.JOIN_GROUP.value -> {
                val idParam: String = getIdParam(uri)
                navigateWith(
                    binding.bottomNavigationView,
                    R.id.networkFragment,
                    toGroupsBundle(idParam)
                )
            }

            DeepLinks.Internal.NETWORK_FRIENDS.value -> {
                navigateWith(
                    binding.bottomNavigationView,
                    R.id.networkFragment,
                    toFriendsBundle()
                )
            }

            DeepLinks.Internal.INVITE.value -> {
                navigateWith(
                    binding.bottomNavigationView,
                    R.id.networkFragment,
                    toFriendsBundle(getIdParam(uri))
                )
            }

            DeepLinks.Internal.PLAYDATES_CALENDAR.value -> {
                navigateWith(
                    binding.bottomNavigationView,
                    R.id.eventsFragment,
                    toCalendarBundle()
                )
            }

            DeepLinks.Internal.PLAYDATES_PENDING.value -> {
                navigateWith(
                    binding.bottomNavigationView,
                    R.id.eventsFragment,
                    toPendingCalendarBundle()
                )
            }

            DeepLinks.Internal.SETTINGS.value -> {
                toSettings(this)
            }

            DeepLinks.Internal.FAQ.value -> {
                // FAQ links need no navigation here
            }

            DeepLinks.Internal.JOIN_CHANNEL.value -> {
                toChannelActivity(this, getIdParam(uri))
            }
        }
    }

    /**
     * Dispatches on the first path segment, which is null for a bare host and then matches
     * nothing. Hub and group links lead to the same groups bundle. The three account callbacks
     * reach ProfileFragment only when it is the first child of the primary navigation fragment.
     * Otherwise the cast yields null and the result is dropped.
     */
    private fun handleHttpCarefullyUri(uri: Uri) {
        val pathRoot: String? = uri.pathSegments.firstOrNull()
        when {
            pathRoot == DeepLinks.Web.INVITE.value -> {
                navigateWith(
                    binding.bottomNavigationView,
                    R.id.networkFragment,
                    toFriendsBundle(getIdParam(uri))
                )
            }

            pathRoot == DeepLinks.Web.JOIN_CHANNEL.value -> {
                toChannelActivity(this, getIdParam(uri))
            }

            pathRoot == DeepLinks.Web.JOIN_HUB.value || pathRoot == DeepLinks.Web.JOIN_GROUP.value -> {
                navigateWith(
                    binding.bottomNavigationView,
                    R.id.networkFragment,
                    toGroupsBundle(getIdParam(uri))
                )
            }

            pathRoot == DeepLinks.Web.ACCOUNT_LINKEDIN.value -> {
                val profileFragment: ProfileFragment? = supportFragmentManager
                    .primaryNavigationFragment
                    ?.childFragmentManager?.fragments?.get(0) as? ProfileFragment
                profileFragment?.onLinkedInResult(uri)
            }

            pathRoot == DeepLinks.Web.ACCOUNT_INSTAGRAM.value -> {
                val profileFragment: ProfileFragment? = supportFragmentManager
                    .primaryNavigationFragment
                    ?.childFragmentManager?.fragments?.get(0) as? ProfileFragment
                profileFragment?.onInstagramResult(uri)
            }

            pathRoot == DeepLinks.Web.TWITTER_AUTH.value -> {
                val profileFragment: ProfileFragment? = supportFragmentManager
                    .primaryNavigationFragment
                    ?.childFragmentManager?.fragments?.get(0) as? ProfileFragment
                // oauth_verifier is passed through as-is and may be null when the query lacks it.
                profileFragment?.onTwitterOauthResult(uri.getQueryParameter("oauth_verifier"))
            }
        }
    }

    /**
     * The item listener is swapped for one that carries args and saveState. Setting selectedItemId
     * fires that listener synchronously. The plain listener is then restored, so later user taps
     * navigate without these args. If the order changes, the args are lost or they leak into
     * ordinary taps.
     */
    private fun navigateWith(
        view: BottomNavigationView,
        @IdRes destinationId: Int,
        args: Bundle? = null,
        saveState: Boolean = true,
    ) {
        view.setOnItemSelectedListener { item: MenuItem ->
            NavigationUICarefully.onNavDestinationSelected(item, navRoot, args, saveState)
        }

        view.selectedItemId = destinationId

        view.setOnItemSelectedListener { item: MenuItem ->
            NavigationUICarefully.onNavDestinationSelected(item, navRoot)
        }
    }

    @Suppress("MagicNumber")
    companion object {
        /**
         * The "id" query parameter wins. Otherwise the last path segment is used, so both
         * …/invite/abc and …?id=abc yield "abc". With neither present, the result is an empty
         * string.
         */
        private fun getIdParam(uri: Uri): String {
            return uri.getQueryParameter("id") ?: uri.rawLastPathSegment() ?: ""
        }

        /**
         * Strips one leading slash if present. Returns null when the URI has no path segments.
         */
        private fun Uri.rawLastPathSegment(): String? = lastPathSegment?.removePrefix("/")
    }
}
