/*
 * Shared screen state and click handling for a group-like entity that is either a Group or a Hub.
 * Subclasses supply the abstract flows and handlers, and the events behaviour comes from the
 * delegate the class implements. The tab list is built only after the subclass has set group and a
 * non-null membership value has arrived in isUserMemberFlow. Each time the tabs are rebuilt, the
 * number of pages the member may open is published to activePagesCountFlow. Network failures from
 * runSafely are reported through a debounced no-internet signal.
 */
package com.norsatia.ui.genericgroup

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.norsatia.R.drawable
import com.norsatia.R.string as string_2
import com.norsatia.core.ResultWrap
import com.norsatia.helpers.NavigationHelper
import com.norsatia.models.Group
import com.norsatia.models.Hub
import com.norsatia.models.IGroup
import com.norsatia.models.User
import com.norsatia.ui.BottomMenuDialogFragment
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.base.AbsDialogFragment
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.base.map
import com.norsatia.viewmodels.AbsViewModel
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Generic group:
 * - [Hub]
 * - [Group]
 */
@OptIn(FlowPreview::class)
abstract class GenericGroupViewModel : AbsViewModel(),
    IGenericGroupEventsDelegate by GenericGroupEventsDelegate() {

    /**
     * Starts as null, meaning membership is not known yet. The tab flows filter nulls, so no tabs
     * are emitted until a subclass writes true or false here.
     */
    val isUserMemberFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    abstract val genericGroupId: String
    abstract val genericGroupTitle: String

    abstract val headerStateFlow: Flow<GroupHeaderState>

    abstract val isMenuVisible: Flow<Boolean>

    abstract val isEditButtonVisible: Flow<Boolean>

    abstract val membersFlow: Flow<List<GenericGroupMember>>
    /**
     * Stays null until loaded. isGroupFlow polls this value, so the tabs appear only after it
     * becomes non-null.
     */
    abstract val group: IGroup?
    abstract val membersCountFlow: Flow<TextValue>

    // ==============================================================
    // Tabs
    // ==============================================================
    // Waits until the group is loaded and tells whether it is a group or a hub
    private val isGroupFlow = flow<Boolean> {
        // Polls every 25 ms until the subclass assigns group, then emits once. The flow is cold,
        // so each collector runs its own polling loop, and the loop never ends if group stays
        // null.
        while (group == null) delay(25L)
        emit(group is Group)
    }

    /**
     * Emits only when group is a Group, because the filter drops false. combine re-runs on every
     * non-null membership change, so a user who joins gets the same four tabs with the member-only
     * tabs enabled. The About tab is always enabled.
     */
    private val groupTabsFlow = combine(
        isGroupFlow.filter { it },
        isUserMemberFlow.filterNotNull(),
    ) { _, isUserMember ->
        emitActiveTabCount(isUserMember)
        (group as? Group)?.let { group ->
            listOf(
                // Group tab
                TabData(
                    text = string_2.Group_section_about_title,
                    icon = drawable.ic_info,
                    isEnabled = true
                ),
                // Play dates
                TabData(
                    text = string_2.Events_nav_title_title,
                    icon = drawable.selector_tab_play_dates,
                    isEnabled = isUserMember
                ),
                // Care requests
                TabData(
                    text = string_2.Requests_nav_title_title,
                    icon = drawable.selector_tab_findcare,
                    isEnabled = isUserMember
                ),
                // Chat
                TabData(
                    text = if (group.isChatRestricted)
                        string_2.Button_title_chat_board
                    else string_2.Button_title_chat,
                    icon = drawable.selector_tab_inbox,
                    isEnabled = isUserMember,
                    onClick = GroupTabsChatAction(group)
                )
            )
        } ?: emptyList()
    }

    /**
     * Mirror of the group branch for the non-Group case, which gives three tabs and no
     * care-requests tab. If group is not a Hub, the cast fails and an empty list is emitted.
     */
    private val hubTabsFlow = combine(
        isGroupFlow.filter { !it },
        isUserMemberFlow.filterNotNull(),
    ) { _, isUserMember ->
        emitActiveTabCount(isUserMember)
        (group as? Hub)?.let { hub ->
            listOf(
                // Group tab
                TabData(
                    text = string_2.Group_section_about_title,
                    icon = drawable.ic_info,
                    isEnabled = true
                ),
                // Play dates
                TabData(
                    text = string_2.Events_nav_title_title,
                    icon = drawable.selector_tab_play_dates,
                    isEnabled = isUserMember
                ),
                // Chat
                TabData(
                    text = string_2.Button_title_chat,
                    icon = drawable.selector_tab_inbox,
                    isEnabled = isUserMember,
                    onClick = HubTabsChatAction(hub)
                )
            )
        } ?: emptyList()
    }

    // Group has 4 tabs, hub has 3
    val tabsFlow = merge(groupTabsFlow, hubTabsFlow)

    /**
     * Counts the pages the user may open. Group member gives 3, non-Group member gives 2, and any
     * non-member gives 1. It is called inside each tab rebuild, so the count follows every
     * membership change.
     */
    private suspend fun emitActiveTabCount(isMember: Boolean) {
        activePagesCountFlow.emit(
            if (group is Group && isMember) 3
            else if (group !is Group && isMember) 2 else 1
        )
    }

    abstract val bottomDialogFlow: Flow<BottomMenuDialogFragment>
    abstract val additionalDialogFlow: Flow<AbsDialogFragment>

    // ==============================================================
    // Page 1:  About
    // ==============================================================

    abstract val aboutSectionFlow: Flow<AboutSection>

    abstract val tabsBadgesFlow: Flow<List<Boolean>>

    abstract val hostInfoFlow: Flow<User>
    abstract val hostIsOrganisationFlow: Flow<Boolean>
    abstract val hostOrganisationImageFlow: Flow<String?>
    abstract val hostOrganisationTitleFlow: Flow<TextValue?>
    abstract val hostOrganisationLocationFlow: Flow<TextValue?>
    abstract val hostOrganisationLinkFlow: Flow<TextValue?>

    /**
     * The About section is shown when there is a description or the host is an organisation. For
     * example, no description plus an organisation host gives true.
     */
    val isAboutSectionVisible: Flow<Boolean> = combine(
        aboutSectionFlow.map { it.about != null },
        hostIsOrganisationFlow
    ) { hasDescription, isOrganisation ->
        hasDescription || isOrganisation
    }

    /**
     * Defaults to a single empty list, so the unverified section stays hidden unless a subclass
     * overrides it.
     */
    open val unverifiedMembersFlow: Flow<List<GenericGroupMember>> = flow {
        emit(emptyList())
    }

    abstract val isInvitationButtonVisible: Flow<Boolean>

    abstract fun onOrganisationLinkClick(): String

    val eventSubactionsVisibilityFlow: Flow<Boolean> =
        activeEventsFlow.map { it.isNotEmpty() }

    // ==============================================================
    // Page: Events
    // ==============================================================

    val isSectionPastEventsVisibleFlow: Flow<Boolean> =
        pastEventsFlow.map { it.isNotEmpty() }

    private val _isSectionPastEventsOpenFlow = MutableStateFlow(false)
    /**
     * The section reads as open only while it is toggled on and has past events. The private
     * toggle keeps its value while the list is empty, so the earlier choice returns once events
     * reappear.
     */
    val isSectionPastEventsOpenFlow: Flow<Boolean> =
        combine(
            _isSectionPastEventsOpenFlow,
            isSectionPastEventsVisibleFlow
        ) { isOpen, isVisible -> isOpen && isVisible }

    /**
     * Chooses between the two chevron drawables based on the open state, using the imported map
     * helper.
     */
    val pastEventsSectionsIconIdFlow = isSectionPastEventsOpenFlow.map(
        drawable.ic_chevron_bottom_tiny,
        drawable.ic_chevron_end_tiny
    )

    val isSectionDraftEventsVisibleFlow: Flow<Boolean> =
        draftEventsFlow.map { it.isNotEmpty() }

    private val _isSectionDraftEventsOpenFlow = MutableStateFlow(false)
    val isSectionDraftEventsOpenFlow: Flow<Boolean> =
        combine(
            _isSectionDraftEventsOpenFlow,
            isSectionDraftEventsVisibleFlow
        ) { isOpen, isVisible -> isOpen && isVisible }

    val draftEventsSectionsIconIdFlow = isSectionDraftEventsOpenFlow.map(
        drawable.ic_chevron_bottom_tiny,
        drawable.ic_chevron_end_tiny
    )

    val eventsCounterFlow: Flow<TextValue> =
        activeEventsFlow.map { TextValue.Text(it.size.toString()) }

    // ==============================================================
    // Page CR
    // ==============================================================

    abstract val careRequestsFlow: Flow<List<GroupCareRequestPreviewUi>>
    abstract val careRequestsCounter: Flow<String?>
    open val isCareRequestsHintVisibleFlow: Flow<Boolean> = flow {
        emit(false)
    }

    /**
     * Returns a new combined flow on every call. It emits true only when both the unverified list
     * and the member list are non-empty.
     */
    fun isUnverifiedSectionVisibleFlow(): Flow<Boolean> {
        return combine(
            unverifiedMembersFlow,
            membersFlow
        ) { unverifiedMembers, members ->
            unverifiedMembers.isNotEmpty() && members.isNotEmpty()
        }
    }

    fun getUnverifiedUsersCounterFlow(): Flow<TextValue> {
        return unverifiedMembersFlow.map { TextValue.Text(it.size.toString()) }
    }

    /**
     * replay = 1 keeps the latest count, so a collector that subscribes after the tabs are built
     * still receives it.
     */
    val activePagesCountFlow = MutableSharedFlow<Int>(replay = 1)

    /**
     * Has no replay or buffer. A join result emitted while nothing is collecting is dropped.
     */
    private val _resultIsUserJoinedFlow = MutableSharedFlow<Boolean>()
    val resultIsUserJoinedFlow = _resultIsUserJoinedFlow

    /**
     * Suspends until every current collector has received the value, because the flow has no
     * buffer.
     */
    suspend fun notifyUserJoinedStatus(isJoined: Boolean) {
        _resultIsUserJoinedFlow.emit(isJoined)
    }

    abstract fun init(groupId: String)

    open fun onMemberClick(
        context: Context,
        fragmentManager: FragmentManager,
        memberId: String
    ) {
        NavigationHelper.toUserProfile(context, memberId)
    }

    fun onPastEventsContainerClick() {
        // Flips the toggle in place. Two clicks return it to closed.
        _isSectionPastEventsOpenFlow.apply { value = !value }
    }

    fun onDraftEventsContainerClick() {
        _isSectionDraftEventsOpenFlow.apply { value = !value }
    }

    /**
     * Returns the data of a successful result; on a network error the no internet dialog is requested.
     */
    @Deprecated("ResultWrap has .onSuccess{} and .onFailure{} methods to use")
    protected suspend fun <T> runSafely(function: suspend () -> ResultWrap<T>): T? {
        // Calls the wrapped function. Each outcome that is neither Success nor NetworkError yields
        // null and raises no dialog.
        val result = function()
        // A network error requests the no-internet dialog and also returns null, so callers cannot
        // tell it apart from other failures by the return value alone.
        if (result is ResultWrap.NetworkError) {
            _noInternetDialogFlow.emit(Unit)
        } else if (result is ResultWrap.Success) {
            return result.data
        }
        return null
    }

    abstract fun onInviteFriendsClick()
    abstract fun onMessageHostClick(context: Context)

    abstract fun onMenuClick(
        fm: FragmentManager,
        activity: AbsActivity
    )

    open fun onGroupCareRequestButtonPrimaryClick(groupCareRequest: GroupCareRequestPreviewUi) {}
    open fun onGroupCareRequestButtonSecondaryClick(groupCareRequest: GroupCareRequestPreviewUi) {}

    fun onGroupPictureClick(context: Context) {
        // Runs in viewModelScope, so the action is cancelled when the view model is cleared.
        viewModelScope.launch {
            groupPictureClickAction(context)
        }
    }

    abstract fun sendFriendRequest(memberId: String): Flow<ResultWrap<String>>

    open fun onHideHintClick() {}

    open fun onPrimaryButtonClick(context: Context) {}
    open fun onSecondaryButtonClick(context: Context) {}

    // ================================================================================
    // Events
    // ================================================================================

    abstract fun onCreateEvent(context: Context)

    abstract fun onEventDeleteClick(event: GenericGroupEventUi)

    fun onEventClick(
        context: Context,
        event: GenericGroupEventUi
    ) {
        // Launched in viewModelScope so the event action can suspend. The click returns
        // immediately.
        viewModelScope.launch {
            onEventClickAction(event, context)
        }
    }

    /**
     * Has no replay. Signals emitted while no one collects are lost.
     */
    protected val _noInternetDialogFlow = MutableSharedFlow<Unit>()
    /**
     * debounce waits 5000 ms without a new signal before passing one on. A burst of network errors
     * therefore shows one dialog, 5 s after the last error.
     */
    val noInternetDialogFlow = _noInternetDialogFlow.debounce(5000L)

}
