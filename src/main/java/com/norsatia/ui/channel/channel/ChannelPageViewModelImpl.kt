/*
 * Backs a channel page screen by exposing flows built from ChannelPageUsecase for the header,
 * board posts, admin, members, promotions, scheduled and past events and drafts. It also turns
 * clicks into use-case calls, dialogs or one-shot navigation events. On construction it requests
 * the channel info and starts collectors that copy the website link, admin flag, joined flag and
 * owner into plain fields, which the menu and click handlers read without suspending. Most
 * handlers that act on the channel first take a value from a channel flow and stop unless it is
 * ChannelInfoData.Data. The past-events and drafts sections each keep a plain open flag, mirrored
 * into a state flow that drives their icon.
 */
package com.norsatia.ui.channel.channel

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.norsatia.R
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.data.Data
import com.norsatia.data.model.ChannelInfoData
import com.norsatia.data.model.EventDomain
import com.norsatia.data.model.UserDomain
import com.norsatia.data.model.VirtualEventDraft
import com.norsatia.enums.AlertUI
import com.norsatia.enums.Alerts
import com.norsatia.repositories.UserRepo
import com.norsatia.ui.BottomMenuConfig
import com.norsatia.ui.BottomMenuDialogFragment
import com.norsatia.ui.BottomMenuTextButton
import com.norsatia.ui.base.map
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.channel.ChannelNewMessageDialogFragment
import com.norsatia.ui.channel.CreateChannelPromotionEventActivity
import com.norsatia.ui.channel.model.ChannelBoardPostUi
import com.norsatia.usecase.CanOpenUserProfileUseCase
import com.norsatia.usecase.ChannelPageUsecase
import com.norsatia.usecase.CurrentTrustPlusStateDomain
import com.norsatia.usecase.GetUserVerificationStatus
import com.norsatia.utils.UtilityHelper
import com.norsatia.viewmodels.AbsViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn

/**
 * Built only through the assisted Factory, because channelId comes at runtime while the other
 * dependencies are injected. The same instance implements the board, info and promos/events tab
 * interfaces.
 */
internal class ChannelPageViewModelImpl @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    @Assisted override val channelId: String,
    internal val channelPageUsecase: ChannelPageUsecase,
    internal val userRepository: UserRepo,
    private val getUserVerificationStatus: GetUserVerificationStatus,
    internal val canOpenUserProfileUseCase: CanOpenUserProfileUseCase,
    private val appAnalytics: AppAnalytics,
) : AbsViewModel(), ChannelPageViewModel, ChannelTab.Board, ChannelTab.Info,
    ChannelTab.PromosEvents {

    @AssistedFactory
    interface Factory {
        fun create(channelId: String): ChannelPageViewModelImpl
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds this class for the given
         * channelId, so it must only be asked for ChannelPageViewModelImpl.
         */
        fun provideFactory(
            assistedFactory: Factory,
            channelId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(channelId) as T
        }
    }

    /**
     * Labels are resolved once from the application context at construction, so a later locale
     * change is not reflected until the view model is recreated.
     */
    private val editChannelString = context.getString(R.string.Button_title_edit)
    private val visitWebsiteString = context.getString(R.string.Button_channel_visit_website)
    private val leaveChannelString = context.getString(R.string.Leave)

    /**
     * Null emissions are dropped, so first() on this flow suspends until a non-null channel
     * arrives. The use case's raw channelFlow is used directly where a null should end the action
     * instead.
     */
    override val channelFlow = channelPageUsecase.channelFlow.filterNotNull()
    override val isUserJoinedFlow = channelPageUsecase.isUserJoinedFlow
    /**
     * combine emits only after all three sources have emitted at least once, then again whenever
     * any of them changes.
     */
    override val channelHeaderStateUiFlow = combine(
        channelPageUsecase.titleFlow,
        channelPageUsecase.websiteLinkFlow,
        channelPageUsecase.channelImageUrlFlow,
        ChannelHeaderStateMapper()::invoke
    )
    /**
     * Same source as the cached _isUserAdmin, exposed here as a flow for the screen.
     */
    override val isManageButtonsVisibleFlow = channelPageUsecase.isUserAdminFlow

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the intent,
     * and with no collector the intent is dropped. The screen must therefore be collecting before
     * events fire.
     */
    private val _browserIntentFlow = MutableSharedFlow<Intent>()
    override val browserIntentFlow: Flow<Intent>
        get() = _browserIntentFlow

    private val _intentFlow = MutableSharedFlow<Intent>()
    override val intentFlow: Flow<Intent>
        get() = _intentFlow

    private val _navigateToChannelEditing = MutableSharedFlow<Unit>()
    override val navigateToChannelEditing: Flow<Unit>
        get() = _navigateToChannelEditing

    /**
     * A blank channelId skips the request entirely.
     */
    override fun refresh() {
        if (channelId.isNotBlank()) {
            viewModelScope.launch {
                whileLoading { channelPageUsecase.requestChannelInfo(channelId) }
            }
        }
    }

    /**
     * The link comes from the cached field rather than a flow. A null link, or a URL for which
     * UtilityHelper.browseIntent returns null, logs nothing and emits nothing.
     */
    override fun onLinkClick() {
        viewModelScope.launch {
            val channel = channelFlow.first()
            if (channel !is ChannelInfoData.Data) return@launch
            _channelLink?.let {
                val intent = UtilityHelper.browseIntent(it) ?: return@launch
                appAnalytics.logEvent(AnalyticsEvent.Channel.VisitWebsite)
                _browserIntentFlow.emit(intent)
            }
        }
    }

    /**
     * The upload starts only once a Data channel is present, and whileLoading wraps only the
     * use-case call.
     */
    override fun onLogoImageChange(uri: Uri) {
        viewModelScope.launch {
            val channel = channelFlow.first()
            if (channel !is ChannelInfoData.Data) return@launch
            whileLoading {
                channelPageUsecase.updateLogoChannelPicture(uri)
            }
        }
    }

    override fun onMenuClick(fragmentManager: FragmentManager) {
        // Waits in viewModelScope, without blocking the calling thread, until the use case supplies
        // a non-null channel. Any state other than ChannelInfoData.Data shows no menu.
        viewModelScope.launch {
            // The cast result is discarded, so this line only gates the menu.
            channelPageUsecase.channelFlow.firstOrNull() as? ChannelInfoData.Data ?: return@launch
            // Visit website is always included, so the list holds one to three buttons and first()
            // cannot throw. For example, an admin gets Edit and Visit website, a joined non-admin
            // gets Visit website and Leave, and a non-member gets only Visit website.
            val actions = listOfNotNull(
                BottomMenuTextButton(
                    TextValue(editChannelString)
                ) { editChannel() }.takeIf { _isUserAdmin },
                BottomMenuTextButton(TextValue(visitWebsiteString)) { onLinkClick() },
                BottomMenuTextButton(
                    TextValue(leaveChannelString)
                ) { leaveChannel(it) }.takeIf { _isUserJoined && !_isUserAdmin },
            )
            BottomMenuDialogFragment.getInstance(
                BottomMenuConfig(
                    firstButton = actions.first(),
                    secondButton = actions.getOrNull(1),
                    thirdButton = actions.getOrNull(2)
                )
            ).show(fragmentManager, "channelMenuActions")
        }
    }

    /**
     * Written by the init collectors and by cacheData, and read synchronously by the menu and
     * click handlers. Until a collector has received its first value, the field keeps its default.
     */
    @JvmField
    internal var _channelLink: String? = null

    @JvmField
    internal var _isUserAdmin: Boolean = false

    @JvmField
    internal var _isUserJoined: Boolean = false

    @JvmField
    internal var _adminUser: UserDomain? = null


    private fun cacheData(
        partnerLink: String?,
        isCurrentUserAdmin: Boolean,
        isUserJoined: Boolean,
        admin: UserDomain?
    ) {
        _channelLink = partnerLink
        _isUserAdmin = isCurrentUserAdmin
        _isUserJoined = isUserJoined
        _adminUser = admin
    }

    /**
     * The collectors write fields declared above this block. A field declared below it would be
     * initialized after init and would overwrite any value a collector had already stored. The
     * four collectors run until viewModelScope is cancelled.
     */
    init {
        refresh()
        // Keep the latest channel state cached for the menu and click handlers.
        viewModelScope.launch {
            channelPageUsecase.websiteLinkFlow.collect {
                _channelLink = it
            }
        }
        viewModelScope.launch {
            channelPageUsecase.isUserAdminFlow.collect {
                _isUserAdmin = it
            }
        }
        viewModelScope.launch {
            channelPageUsecase.isUserJoinedFlow.collect {
                _isUserJoined = it
            }
        }
        viewModelScope.launch {
            channelPageUsecase.channelOwnerFlow.collect {
                _adminUser = it
            }
        }
    }

    /**
     * flowOn moves the upstream work of PostsFlow and the use case's postsFlow to
     * Dispatchers.Default, while collectors still receive values in their own context.
     */
    override val postsFlow = PostsFlow(channelPageUsecase.postsFlow).flowOn(Dispatchers.Default)
    override val channelAdminStateFlow = AdminInfoFlow(channelPageUsecase.channelOwnerFlow)
    override val subscribersListFlow = SubscribersFlow(channelPageUsecase.channelMembersFlow)

    /**
     * Carries the admin's user id for opening a chat, with the same no-replay behaviour as the
     * other shared flows.
     */
    private val _navigateToChatFlow = MutableSharedFlow<String>()
    override val navigateToChatFlow: Flow<String>
        get() = _navigateToChatFlow

    /**
     * Takes the first value the raw channel flow emits; a null, a non-Data value or a null id ends
     * the coroutine with no intent. The local channelId shadows the property with the loaded
     * channel's id.
     */
    internal fun createChannelEvent(context: Context) {
        viewModelScope.launch {
            val channel = channelPageUsecase.channelFlow.firstOrNull() as? ChannelInfoData.Data
            val channelId = channel?.id ?: return@launch
            val bundle = CreateChannelPromotionEventActivity.newBundleInstance(channelId, CreateChannelPromotionEventActivity.Type.EVENT)
            _intentFlow.emit(Intent(context, CreateChannelPromotionEventActivity::class.java).putExtras(bundle))
        }
    }

    /**
     * Same as createChannelEvent except that it passes Type.PROMOTION.
     */
    internal fun createChannelPromotion(context: Context) {
        viewModelScope.launch {
            val channel = channelPageUsecase.channelFlow.firstOrNull() as? ChannelInfoData.Data
            val channelId = channel?.id ?: return@launch
            val bundle = CreateChannelPromotionEventActivity.newBundleInstance(channelId, CreateChannelPromotionEventActivity.Type.PROMOTION)
            _intentFlow.emit(Intent(context, CreateChannelPromotionEventActivity::class.java).putExtras(bundle))
        }
    }

    /**
     * Same flow as isUserJoinedFlow, so the subscribers section follows the joined state.
     */
    override val isSubscribersSectionVisible = channelPageUsecase.isUserJoinedFlow

    override val promotionsFlow = combine(
        channelPageUsecase.promotionsFlow,
        channelPageUsecase.titleFlow,
        channelPageUsecase.channelImageUrlFlow,
        ::buildPromotions
    )
    override val isPromotionSectionVisibleFlow = ChannelPageViewModelImplSpecialMap4(promotionsFlow)

    override val scheduledEventsFlow = ChannelPageViewModelImplSpecialMap5(channelPageUsecase.eventsFlow).mapToUiModelsEventDomainChannel<ChannelBoardPostUi.Event>(isMini = false)
    override val isScheduledEventsSectionVisibleFlow = ChannelPageViewModelImplSpecialMap6(scheduledEventsFlow)
    /**
     * Emits only after both mapped visibility flows have emitted once, then whenever either
     * changes.
     */
    override val isCreatePromoOrEventContainerVisibleFlow = combine(
        ChannelPageViewModelImplSpecialMap7(isPromotionSectionVisibleFlow),
        ChannelPageViewModelImplSpecialMap8(isScheduledEventsSectionVisibleFlow),
        PromoOrEventVisibilityCombiner()::invoke
    )

    /**
     * Reachable only from the menu's Edit button, which is built only when the cached admin flag
     * is true.
     */
    private fun editChannel() {
        viewModelScope.launch {
            _navigateToChannelEditing.emit(Unit)
        }
    }

    /**
     * The id sent to the use case is the loaded channel's id, but the reload in the dialog uses
     * the channelId given to the factory. That reload runs outside whileLoading.
     */
    internal fun leaveChannel(context: Context) {
        viewModelScope.launch {
            // The dialog is shown only after leaveChannel returns. It is not cancelable, so
            // the page reloads only through the dialog button.
            val channel = channelPageUsecase.channelFlow.firstOrNull() as? ChannelInfoData.Data ?: return@launch
            channelPageUsecase.leaveChannel(channel.id)
            AlertUI.showDialog(
                context,
                Alerts.get(161),
                messageParams = arrayOf(channel.title),
                actionListener = { _, _ ->
                    viewModelScope.launch {
                        channelPageUsecase.requestChannelInfo(channelId)
                    }
                },
                isCancelable = false
            )
        }
    }

    /**
     * Runs on the caller's thread with no coroutine and no channel check, unlike the other
     * handlers.
     */
    override fun onPostMessageClick(fragmentManager: FragmentManager) {
        ChannelNewMessageDialogFragment.newInstance(channelId).show(fragmentManager, "channelNewMessage")
    }

    /**
     * Uses the owner cached by the init collector. Before that value arrives, or when it is null,
     * the click does nothing.
     */
    override fun onMessageAdminClick() {
        viewModelScope.launch {
            _adminUser?.let { admin ->
                _navigateToChatFlow.emit(admin.id)
            }
        }
    }

    override val pastEventsFlow = ChannelPageViewModelImplSpecialMap9(channelPageUsecase.eventsFlow).mapToUiModelsEventDomainChannel<ChannelBoardPostUi.EventPromotionSmall>(isMini = true)

    /**
     * Starts closed. Each toggle flips the value, so every emit differs from the current one and
     * none is dropped as a duplicate.
     */
    private val _isPastEventsSectionOpenFlow = MutableStateFlow(false)

    /**
     * Mirrors the state flow's value and is flipped on the calling thread before the emit
     * coroutine runs. The next click reads this flag, not the flow.
     */
    private var isPastEventsOpened = false

    override val pastEventsSectionsIconIdFlow = _isPastEventsSectionOpenFlow.map(
        R.drawable.ic_chevron_bottom,
        R.drawable.ic_chevron_end
    )

    override val isPastEventsSectionOpenFlow: Flow<Boolean> = _isPastEventsSectionOpenFlow

    override val isPastEventsSectionVisibleFlow = NotEmptyFlow(pastEventsFlow)

    /**
     * handleUserClick runs inside whileLoading with the caller's context and fragmentManager.
     */
    override fun onUserClick(context: Context, fragmentManager: FragmentManager, userId: String) {
        viewModelScope.launch {
            whileLoading { handleUserClick(userId, context, fragmentManager) }
        }
    }

    /**
     * showAlert receives a ReportUserAction built for this userId as its action handler.
     */
    override fun reportUser(userId: String) {
        viewModelScope.launch {
            showAlert(116, onActionClick = ReportUserAction(this@ChannelPageViewModelImpl, userId))
        }
    }

    override fun sendFriendRequest(
        userId: String,
        userName: String
    ) {
        viewModelScope.launch {
            friendRequestSend(userId, userName)
        }
    }

    /**
     * Verification is checked before any join request, and any status other than Success shows the
     * unverified dialog and stops.
     */
    override fun onJoinChannelClick() {
        viewModelScope.launch {
            val status = getUserVerificationStatus(Data.currentUser)
            if (status !is CurrentTrustPlusStateDomain.Success) {
                showUnverifiedDialog(status)
                return@launch
            }

            // whileLoading returns the joinChannel result, so a false result ends silently.
            val isJoined = whileLoading { channelPageUsecase.joinChannel(channelId) }
            if (!isJoined) return@launch

            // The confirmation uses the channel title, or an empty title if the channel is not
            // loaded as Data.
            val title = (channelFlow.firstOrNull() as? ChannelInfoData.Data)?.title ?: ""
            showAlert(160, messageParams = arrayOf(title))
        }
    }

    /**
     * Because of erasure, nothing checks E at runtime. Callers choose Event for scheduled events
     * and EventPromotionSmall for past events, and a mismatched E would fail only where an element
     * is read as E.
     */
    private fun <E : ChannelBoardPostUi.BaseEvent> Flow<List<EventDomain.Channel>>.mapToUiModelsEventDomainChannel(
        isMini: Boolean,
        isEditVisible: Boolean = false
    ): Flow<List<E>> {
        @Suppress("UNCHECKED_CAST")
        return MapToUiModelsFlow(this, isMini, isEditVisible) as Flow<List<E>>
    }

    /**
     * Same unchecked pattern for drafts, wrapping MappedEventsFlow. draftsFlow is its only caller
     * and passes isEditVisible as true.
     */
    private fun <E : ChannelBoardPostUi.BaseEvent> Flow<List<VirtualEventDraft>>.mapToUiModelsVirtualEventDraft(
        isMini: Boolean,
        isEditVisible: Boolean = false
    ): Flow<List<E>> {
        @Suppress("UNCHECKED_CAST")
        return MappedEventsFlow(this, isMini, isEditVisible) as Flow<List<E>>
    }

    /**
     * For example, two quick clicks flip the flag from false to true to false before either
     * coroutine runs, so both emits are queued and the state flow ends at false.
     */
    override fun onPastEventsSectionClick() {
        isPastEventsOpened = !isPastEventsOpened

        viewModelScope.launch {
            _isPastEventsSectionOpenFlow.emit(isPastEventsOpened)
        }
    }

    override val draftsFlow = channelPageUsecase.draftsFlow.mapToUiModelsVirtualEventDraft<ChannelBoardPostUi.EventPromotionSmall>(isMini = true, isEditVisible = true)

    private val _isDraftsSectionOpenFlow = MutableStateFlow(false)

    private var isDraftsOpened = false

    override val draftsSectionsIconIdFlow = _isDraftsSectionOpenFlow.map(
        R.drawable.ic_chevron_bottom,
        R.drawable.ic_chevron_end
    )

    override val isDraftsSectionOpenFlow: Flow<Boolean> = _isDraftsSectionOpenFlow

    /**
     * Same toggle as the past-events section, kept in its own flag and state flow.
     */
    override fun onDraftsSectionClick() {
        isDraftsOpened = !isDraftsOpened

        viewModelScope.launch {
            _isDraftsSectionOpenFlow.emit(isDraftsOpened)
        }
    }

    /**
     * Runs without whileLoading, unlike join and refresh.
     */
    override fun removeDraft(id: String) {
        viewModelScope.launch {
            channelPageUsecase.removeDraft(id)
        }
    }

    override val isDraftsSectionVisible = NotEmptyFlowB(draftsFlow)

    override fun onCreateChannelEventOrPromotionClick(fragmentManager: FragmentManager) {
        // Same non-blocking check as in onMenuClick; shows no menu unless the channel is Data.
        viewModelScope.launch {
            channelPageUsecase.channelFlow.firstOrNull() as? ChannelInfoData.Data ?: return@launch

            // A null actionTitles ends without a menu. The first title labels the event button and
            // the second labels the promotion button, and each button passes its context to the
            // create method.
            val actionTitles = Alerts.get(238).actionTitles ?: return@launch

            BottomMenuDialogFragment.getInstance(
                BottomMenuConfig(
                    firstButton = BottomMenuTextButton(TextValue(actionTitles[0])) { createChannelEvent(it) },
                    secondButton = BottomMenuTextButton(TextValue(actionTitles[1])) { createChannelPromotion(it) }
                )
            ).show(fragmentManager, "channelCreateActions")
        }
    }


    /**
     * The work is delegated to PictureClickAction, which is invoked inside viewModelScope.
     */
    override fun onPictureClick(context: Context) {
        viewModelScope.launch { PictureClickAction(context, this@ChannelPageViewModelImpl)() }
    }


}
