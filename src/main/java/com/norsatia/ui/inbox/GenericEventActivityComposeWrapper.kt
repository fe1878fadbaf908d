/*
 * Shows the detail page of a single event. It reads the event id and optional group and channel
 * ids from the launch intent and passes them, with an injected factory, to the view model. It
 * collects each view model flow as lifecycle-aware state and feeds it into GenericEventComposable,
 * whose click callbacks go back to view model methods. One-shot flows handled in setupFlows become
 * share sheets, dialogs, bottom sheets and activity launches. The event is reloaded on every
 * resume and whenever the change-response fragment result arrives.
 */
package com.norsatia.ui.inbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.BottomMenuDialogFragment
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.channel.CreateChannelPromotionEventActivity
import com.norsatia.ui.dialogs.ChangeEventAttendingStatusBottomSheetDialogFragment
import com.norsatia.ui.network.groups.events.CapabilitiesDialogFragment
import com.norsatia.ui.network.groups.events.CreateUpdateGroupEventActivity
import com.norsatia.utils.compose.collectAsStateLifecycleAware
import com.norsatia.utils.ui.AlertDialogHelper
import com.norsatia.utils.ui.StatusBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GenericEventActivityComposeWrapper : Hilt_GenericEventActivityComposeWrapper() {
    /**
     * Read only inside the viewModels factory lambda, so it must be injected before viewModel is
     * first touched; here that first touch happens inside setContent and setupFlows, both after
     * super.onCreate.
     */
    @Inject
    lateinit var factory: GenericEventViewModel.Factory

    override val screenName: ScreenNameTracking? = ScreenNameTracking.EventPage

    /**
     * Resolved lazily, so a missing extra throws only when the view model is first built, not at
     * construction. An intent built with newIntent always carries it.
     */
    private val eventId: String by lazy {
        intent.getStringExtra(KEY_EVENT_ID) ?: throw IllegalStateException("${this::class.simpleName} requires $KEY_EVENT_ID to be non-null string value of event id")
    }

    /**
     * Both optional ids come back as null when the extra is absent or was put as null, and are
     * handed to the factory unchanged.
     */
    private val groupId: String? by lazy {
        intent.getStringExtra(KEY_GROUP_ID)
    }

    private val channelId: String? by lazy {
        intent.getStringExtra(KEY_CHANNEL_ID)
    }

    /**
     * The viewModels delegate keeps the instance in the activity's ViewModelStore. The ids are
     * therefore read once per store, not again after a configuration change.
     */
    private val viewModel: GenericEventViewModel by viewModels { GenericEventViewModel.provideFactory(factory, eventId, groupId, channelId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //force light status bar
        StatusBar(this)
            .light()

        // A single hidden, empty-label button, reused as the initial value of the interact button
        // state. The button stays hidden until the view model emits a real state.
        val invisibleButton = ButtonState(TextValue(""), isVisible = false)

        // Every flow is collected with an initial value, so the first composition already has
        // data. Lists start empty, booleans start false (which keeps manage, action and subscribe
        // controls hidden) and optional fields start null until the view model emits.
        setContent {
            val thumbnails = viewModel.thumbnailsFlow.collectAsStateLifecycleAware(emptyList())
            val isManageEventButtonVisible = viewModel.isManageEventButtonVisibleFlow.collectAsStateLifecycleAware(false)
            val hostUserInfo = viewModel.hostUserInfoFlow.collectAsStateLifecycleAware(null)
            val title = viewModel.titleFlow.collectAsStateLifecycleAware(TextValue(""))
            val meta = viewModel.metaFlow.collectAsStateLifecycleAware(null)
            val recurrenceLabel = viewModel.recurrenceLabelFlow.collectAsStateLifecycleAware(null)
            val description = viewModel.descriptionFlow.collectAsStateLifecycleAware(null)
            val location = viewModel.locationFlow.collectAsStateLifecycleAware(null)
            val addressLabel = viewModel.addressLabelFlow.collectAsStateLifecycleAware(null)
            val ownerAvatarUrl = viewModel.ownerAvatarUrlFlow.collectAsStateLifecycleAware("")
            val ownerName = viewModel.ownerNameFlow.collectAsStateLifecycleAware(TextValue(""))
            val dateTimeLabel = viewModel.dateTimeLabelFlow.collectAsStateLifecycleAware(TextValue(""))
            val acceptanceStatus = viewModel.acceptanceStatusFlow.collectAsStateLifecycleAware(null)
            val isChangeResponseContainerVisible = viewModel.isChangeResponseContainerVisibleFlow.collectAsStateLifecycleAware(false)
            val isSubscribeToChannelButtonVisible = viewModel.isSubscribeToChannelButtonVisibleFlow.collectAsStateLifecycleAware(false)
            val interactWithEventButtonState = viewModel.interactWithEventButtonStateFlow.collectAsStateLifecycleAware(invisibleButton)
            val attendeesList = viewModel.attendeesListFlow.collectAsStateLifecycleAware(emptyList())
            val isActionButtonsVisible = viewModel.isActionButtonsVisibleFlow.collectAsStateLifecycleAware(false)

            // State holders are passed rather than their current values, so the composable reads
            // them itself. onUserClick needs this activity and its fragment manager, so it is
            // wrapped in a lambda instead of a method reference.
            GenericEventComposable(
                images = thumbnails,
                isManageEventButtonVisibleFlow = isManageEventButtonVisible,
                title = title,
                meta = meta,
                recurrence = recurrenceLabel,
                description = description,
                location = location,
                addressLabel = addressLabel,
                hostUserInfo = hostUserInfo,
                /** start host display model partial fields **/
                eventOwnerAvatarUrl = ownerAvatarUrl,
                eventOwnerName = ownerName,
                /** end host display model partial fields **/
                eventDateTimeLabel = dateTimeLabel,
                isActionButtonsVisible = isActionButtonsVisible,
                acceptanceStatus = acceptanceStatus,
                isSubscribeToChannelButtonVisible = isSubscribeToChannelButtonVisible,
                isChangeResponseContainerVisible = isChangeResponseContainerVisible,
                interactWithEventButtonState = interactWithEventButtonState,
                attendeesList = attendeesList,
                onInteractWithEventClick = viewModel::onInteractWithEventClick,
                onBackClick = this::finish,
                onMenuClick = viewModel::onManageEventClick,
                onEventOwnerClick = viewModel::onEventOwnerClick,
                onGoingClick = viewModel::onGoingClick,
                onNotGoingClick = viewModel::onNotGoingClick,
                onShareClick = viewModel::onShareClick,
                onHowToAccessClick = viewModel::onHowToAccessClick,
                onChangeResponseClick = viewModel::onChangeResponseClick,
                onSubscribeToChannelClick = viewModel::onSubscribeToChannelClick,
                onMessageUserClick = viewModel::onMessageUserClick,
                onUserClick = { viewModel.onUserClick(this@GenericEventActivityComposeWrapper, supportFragmentManager, it) }
            )
        }

        // Called after setContent. By then the view model already exists, so these collectors
        // attach to the same instance the UI reads.
        setupFlows()
        setupFragmentListener()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one after onCreate. Returning from the
        // edit screens, chat or a channel or group profile therefore reloads the event.
        viewModel.refresh()
    }

    private fun setupFragmentListener() {
        // The key must match the one the sender uses for its fragment result. The listener is
        // bound to this activity's lifecycle, and any result under that key triggers a reload.
        supportFragmentManager.setFragmentResultListener("KEY_RESULT_CHANGE_RESPONSE", this) { _, _ ->
            viewModel.refresh()
        }
    }

    private fun setupFlows() {
        viewModel.apply {
            // The emitted text value is resolved against this activity before being handed to the
            // share helper.
            collect(shareEventFlow) {
                NavigationHelper(this@GenericEventActivityComposeWrapper)
                    .shareViaWith(it.getString(this@GenericEventActivityComposeWrapper))
            }

            // Each emission is a title and message pair. tryShow reports whether the capabilities
            // dialog was shown; when it returns false, the same texts go to a plain custom alert
            // instead.
            collect(accessEventTipFlow) {
                val opened =
                    CapabilitiesDialogFragment.tryShow(
                        this@GenericEventActivityComposeWrapper,
                        supportFragmentManager,
                        it.first.getString(this@GenericEventActivityComposeWrapper),
                        it.second.getString(this@GenericEventActivityComposeWrapper)
                    )
                if (!opened) {
                    AlertDialogHelper.showCustomDialog(
                        this@GenericEventActivityComposeWrapper,
                        it.first.getString(this@GenericEventActivityComposeWrapper),
                        it.second.getString(this@GenericEventActivityComposeWrapper)
                    )
                }
            }

            // Suppresses the deprecation warning for the toChat call it annotates.
            @Suppress("DEPRECATION")
            collect(navigateToUserFlow) { NavigationHelper.toChat(this@GenericEventActivityComposeWrapper, it, true) }

            collect(navigateToEventOwnerGroupFlow) {
                // The Boolean picks the destination: true opens the channel screen and false opens
                // the group profile, both with the id in the second slot.
                if (it.first) {
                    NavigationHelper.toChannelActivity(this@GenericEventActivityComposeWrapper, it.second)
                } else {
                    NavigationHelper.toGroupsProfile(this@GenericEventActivityComposeWrapper, it.second)
                }
            }

            collect(changeResponseViaDialogFlow) {
                // The karma-hours label is turned into a plain string here because the sheet
                // receives text, not a text value. The tag "change-response" identifies the sheet
                // in the fragment manager.
                ChangeEventAttendingStatusBottomSheetDialogFragment
                    .newInstance(
                        eventId = it.eventId,
                        isGoing = it.isGoing,
                        userHostId = it.userHostId,
                        userHostName = it.userHostName,
                        userHostAvatarUrl = it.userHostAvatarUrl,
                        karmaHoursLabel = it.karmaHoursLabel.getString(this@GenericEventActivityComposeWrapper)
                    )
                    .show(supportFragmentManager, "change-response")
            }

            collect(showBottomDialogFlow) {
                // Shown with an empty tag, so the fragment manager cannot tell separate menu
                // sheets apart by tag.
                BottomMenuDialogFragment.getInstance(it)
                    .show(supportFragmentManager, "")
            }

            collect(editGroupEventFlow) {
                // The emitted bundle becomes the intent extras for the edit screen as is. The
                // reload after editing comes from onResume.
                val intent = Intent(this@GenericEventActivityComposeWrapper, CreateUpdateGroupEventActivity::class.java)
                    .apply { putExtras(it) }

                startActivity(intent)
            }

            collect(editChannelEventFlow) {
                // Works the same way as the group edit flow, but targets the channel promotion
                // event screen.
                val intent = Intent(this@GenericEventActivityComposeWrapper, CreateChannelPromotionEventActivity::class.java)
                    .apply { putExtras(it) }

                startActivity(intent)
            }

            // Navigation, alerts, finishing and loading are handled by shared listeners rather
            // than collected here.
            listenToNavigationFlow(viewModel)
            listenToAlerts(alertFlow)
            listenToFinishActivity(viewModel)
            listenToLoading(viewModel)
        }
    }

    companion object {

        private const val KEY_EVENT_ID = "KEY_EVENT_ID"
        private const val KEY_GROUP_ID = "KEY_GROUP_ID"
        private const val KEY_CHANNEL_ID = "KEY_CHANNEL_ID"

        /**
         * A null group or channel id is still put as an extra. getStringExtra then reads it back
         * as null, which matches the nullable lazy properties.
         */
        fun newIntent(context: Context, eventId: String, groupId: String?, channelId: String?) = Intent(context, GenericEventActivityComposeWrapper::class.java)
            .apply {
                putExtra(KEY_EVENT_ID, eventId)
                putExtra(KEY_GROUP_ID, groupId)
                putExtra(KEY_CHANNEL_ID, channelId)
            }

    }
}
