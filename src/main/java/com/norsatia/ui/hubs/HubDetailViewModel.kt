/*
 * Drives a hub page through the GenericGroupViewModel contract. init() fetches the hub into _hub,
 * then fills private state flows for header, member count, about, menu, members, host and events,
 * which the overrides expose; sections a hub lacks return fixed flows, some of which never emit.
 * Every handler reads _hub and does nothing until init has succeeded. Joining re-runs init so the
 * page rebuilds with the new membership.
 */
package com.norsatia.ui.hubs

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.data.repository.EventsRepository
import com.norsatia.enums.AlertUI
import com.norsatia.enums.Alerts
import com.norsatia.helpers.NavigationHelper
import com.norsatia.helpers.isBackgroundCheckStatusSuccess
import com.norsatia.helpers.isIdVerificationStatusSuccess
import com.norsatia.models.Hub
import com.norsatia.models.IGroup
import com.norsatia.models.User
import com.norsatia.models.asIUser
import com.norsatia.models.hubs.GENERIC_USER
import com.norsatia.models.hubs.GroupUser
import com.norsatia.models.hubs.isIdVerificationStatusSuccess
import com.norsatia.repositories.GroupsRepo
import com.norsatia.repositories.HubsRepo
import com.norsatia.repositories.MessagesRepo
import com.norsatia.repositories.MessagesRepositoryFactory
import com.norsatia.repositories.UserRepo
import com.norsatia.ui.BottomMenuConfig
import com.norsatia.ui.BottomMenuDialogFragment
import com.norsatia.ui.BottomMenuTextButton
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.base.AbsDialogFragment
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.commfinder.CommunityFinderUserDialogFragment
import com.norsatia.ui.dialogs.InviteGroupDialog
import com.norsatia.ui.genericgroup.AboutSection
import com.norsatia.ui.genericgroup.GenericGroupEventUi
import com.norsatia.ui.genericgroup.GenericGroupMember
import com.norsatia.ui.genericgroup.GenericGroupViewModel
import com.norsatia.ui.genericgroup.GroupCareRequestPreviewUi
import com.norsatia.ui.genericgroup.GroupHeaderState
import com.norsatia.usecase.CanOpenUserProfileRequest
import com.norsatia.usecase.CanOpenUserProfileUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Hub page: the hub counterpart of GroupPageViewModel. A hub has no care requests, no host
 * organisation and cannot be edited; its members split into verified and unverified ones.
 */
class HubDetailViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val hubsRepo: HubsRepo,
    private val userRepo: UserRepo,
    private val eventsRepo: EventsRepository,
    private val groupRepo: GroupsRepo,
    private val canOpenUserProfileUseCase: CanOpenUserProfileUseCase,
    messagesRepositoryFactory: MessagesRepositoryFactory,
) : GenericGroupViewModel() {

    /**
     * Null until init's fetch succeeds; every handler below returns early while it is null, and
     * the getters read it live.
     */
    private var _hub: Hub? = null

    private val messagesRepo: MessagesRepo = messagesRepositoryFactory.get(false)

    override val group: IGroup? get() = _hub

    override val genericGroupId: String get() = _hub?._id.orEmpty()

    override val genericGroupTitle: String get() = _hub?.title.orEmpty()

    private val _headerStateFlow = MutableStateFlow<GroupHeaderState?>(null)
    /**
     * filterNotNull keeps the header unset until a hub has loaded.
     */
    override val headerStateFlow = _headerStateFlow.filterNotNull()

    private val _isMenuVisible = MutableStateFlow(false)
    override val isMenuVisible: Flow<Boolean> = _isMenuVisible

    override val isEditButtonVisible: Flow<Boolean> = flowOf(false)

    private val _allMembersFlow = MutableStateFlow<List<GroupUser>?>(null)
    /**
     * GroupUser serves as GenericGroupMember, and one list feeds both flows: members [A verified,
     * B not] show A here and B in unverifiedMembersFlow.
     */
    override val membersFlow: Flow<List<GenericGroupMember>> =
        _allMembersFlow.filterNotNull().map { members -> members.filter { it.isVerified } }
    override val unverifiedMembersFlow: Flow<List<GenericGroupMember>> =
        _allMembersFlow.filterNotNull().map { members -> members.filterNot { it.isVerified } }

    private val _membersCountFlow = MutableStateFlow("")
    /**
     * Starts from "", so collectors first get an empty text until init sets the count.
     */
    override val membersCountFlow = _membersCountFlow.map { TextValue(it) }

    private val _bottomDialogFlow = MutableSharedFlow<BottomMenuDialogFragment>()
    override val bottomDialogFlow: Flow<BottomMenuDialogFragment> = _bottomDialogFlow

    private val _additionalDialogFlow = MutableSharedFlow<AbsDialogFragment>()
    override val additionalDialogFlow: Flow<AbsDialogFragment> = _additionalDialogFlow

    private val _aboutSectionFlow = MutableStateFlow<AboutSection?>(null)
    override val aboutSectionFlow = _aboutSectionFlow.filterNotNull()

    /**
     * Badges in tab order: about, events, chat.
     */
    override val tabsBadgesFlow: Flow<List<Boolean>> = activeEventsFlow.map { activeEvents ->
        val hubId = _hub?._id
        // Recomputed only when activeEventsFlow emits, reading _hub and the group messages at that
        // moment; before a hub loads the chat badge is false.
        val isTabChatsBadgeVisible = hubId != null && messagesRepo.getMessagesInGroup()
            .any { it.groupId == hubId && it.hasUnread }
        listOf(false, activeEvents.isNotEmpty(), isTabChatsBadgeVisible)
    }

    private val _hostInfoFlow = MutableStateFlow<User?>(null)
    override val hostInfoFlow: Flow<User> = _hostInfoFlow.filterNotNull()
    override val hostIsOrganisationFlow: Flow<Boolean> = flowOf(false)
    override val hostOrganisationImageFlow: Flow<String?> = flowOf(null)
    /**
     * These never emit, so views bound to them keep whatever state they start with.
     */
    override val hostOrganisationTitleFlow: Flow<TextValue> = flow { }
    override val hostOrganisationLocationFlow: Flow<TextValue> = flow { }
    override val hostOrganisationLinkFlow: Flow<TextValue?> = flowOf(null)

    /**
     * Follows every non-null membership value, including the one init emits, so the invite button
     * tracks membership.
     */
    override val isInvitationButtonVisible: Flow<Boolean> = isUserMemberFlow.filterNotNull()

    override val careRequestsFlow: Flow<List<GroupCareRequestPreviewUi>> = flowOf(emptyList())
    override val careRequestsCounter: Flow<String?> = flowOf(null)

    /**
     * Always throws; a hub page has no organisation link to open.
     */
    override fun onOrganisationLinkClick(): String =
        throw IllegalStateException("A hub has no organisation link")

    override fun init(groupId: String) {
        viewModelScope.launch {
            // If the fetch yields null, nothing below runs and the page stays empty.
            val hub = runSafely { hubsRepo.getHubInfo(groupId) } ?: return@launch
            _hub = hub
            isUserMemberFlow.emit(hub.isMember)

            // A count of 1 gives "1 " plus the singular string; 0 or 2 take the plural.
            val membersCount = if (hub.membersCount == 1) {
                "${hub.membersCount} ${context.getString(R.string.Group_member)}"
            } else {
                "${hub.membersCount} ${context.getString(R.string.Group_members)}"
            }
            _headerStateFlow.emit(
                GroupHeaderState(
                    imageLink = hub.imageLink,
                    title = hub.title,
                    shortDescription = membersCount
                )
            )
            _membersCountFlow.emit(membersCount)
            // A blank description leaves the about text null.
            _aboutSectionFlow.emit(
                AboutSection(
                    about = hub.description.takeIf { it.isNotBlank() }?.let { TextValue(it) },
                    inviteString = null,
                    isOrgOnlyLabelVisible = false
                )
            )
            _isMenuVisible.emit(hub.isMember)
            // The three loads run one after another, so events appear only after members and host
            // have been fetched.
            updateMembersList()
            updateHost()
            updateEventsList()
        }
    }

    /**
     * A failed member fetch yields an empty list, replacing any earlier one; verification comes
     * from each member's ID check.
     */
    private suspend fun updateMembersList() {
        val hub = _hub ?: return
        // Non-members see three generic placeholder users instead of the real member list.
        val members = if (!hub.isMember) {
            List(3) { GENERIC_USER }
        } else {
            runSafely { hubsRepo.getMembers(hub._id) }?.map {
                GroupUser(
                    id = it._id,
                    name = it.name,
                    invites = it.invites,
                    network = it.network,
                    children = it.children,
                    picture = it.picture,
                    address = it.address,
                    distance = it.distance,
                    isInvited = it.isInvited,
                    inNetwork = it.inNetwork,
                    isVerified = it.isIdVerificationStatusSuccess(),
                    role = it.role
                )
            } ?: emptyList()
        }
        _allMembersFlow.emit(members)
    }

    /**
     * A failed fetch emits null, which hostInfoFlow filters out, so the previous host stays shown.
     */
    private suspend fun updateHost() {
        val ownerId = _hub?.ownerId ?: return
        _hostInfoFlow.emit(runSafely { userRepo.getUser(ownerId) }?.user)
    }

    private suspend fun updateEventsList() {
        val hubId = _hub?._id ?: return
        // A failed event fetch leaves the previous events; the cached drafts are applied either
        // way.
        runSafely { eventsRepo.getGroupEvents(hubId) }?.let { updateVirtualEvents(it) }
        updateDraftEvents(groupRepo.getCachedDrafts(hubId))
    }

    /**
     * The hub is captured at click time, so the dialog invites to that hub even if init later
     * replaces it.
     */
    override fun onInviteFriendsClick() {
        val hub = _hub ?: return
        viewModelScope.launch {
            _additionalDialogFlow.emit(
                InviteGroupDialog.newInstance(InviteGroupDialog.InvitePayload.ForHub(hub))
            )
        }
    }

    /**
     * The context parameter shadows the injected application context, so the chat opens from the
     * caller's context.
     */
    override fun onMessageHostClick(context: Context) {
        val ownerId = _hub?.ownerId ?: return
        NavigationHelper.toChat(context, ownerId, true)
    }

    /**
     * Shows the menu itself through fm instead of bottomDialogFlow; its one item asks for
     * confirmation with alert 132, showing the hub title.
     */
    override fun onMenuClick(fm: FragmentManager, activity: AbsActivity) {
        val hub = _hub ?: return
        val leaveItem = BottomMenuTextButton(text = TextValue(R.string.Leave)) {
            AlertUI.showDialog(
                context = activity,
                alertData = Alerts.get(132),
                messageParams = arrayOf(hub.title),
                actionListener = { dialog, _ ->
                    viewModelScope.launch {
                        // The screen closes only after a successful leave.
                        runSafely { hubsRepo.leaveHub(hub._id) } ?: return@launch
                        activity.finish()
                    }
                    dialog.dismiss()
                }
            )
        }
        // "context-menu" is the tag under which the dialog is added to fm.
        BottomMenuDialogFragment.getInstance(BottomMenuConfig(firstButton = leaveItem))
            .show(fm, "context-menu")
    }

    /**
     * Joins with the hub's code and reloads the page, so membership-dependent sections are rebuilt.
     */
    override fun onPrimaryButtonClick(context: Context) {
        val hub = _hub ?: return
        viewModelScope.launch {
            // Joins with the hub's code, not its id; a null result stops here without notifying.
            runSafely { hubsRepo.joinHub(hub.code) } ?: return@launch
            notifyUserJoinedStatus(true)
            // init launches a fresh load of everything, now as a member.
            init(hub._id)
        }
    }

    override fun onMemberClick(context: Context, fragmentManager: FragmentManager, memberId: String) {
        viewModelScope.launch {
            // A failed user fetch ends the click silently; a use case result without a value
            // counts as not openable, so the user dialog shows instead of the profile.
            val user = runSafely { userRepo.getUser(memberId) }?.user ?: return@launch
            val canOpen = canOpenUserProfileUseCase(
                CanOpenUserProfileRequest(
                    myRole = Data.currentUser.role,
                    otherUserRole = user.role,
                    isOtherUserInNetwork = user.isInGeneralNetwork,
                )
            ).get()?.canOpen ?: false
            if (canOpen) {
                NavigationHelper.toUserProfile(context, memberId)
            } else {
                CommunityFinderUserDialogFragment.createInstance(
                    user = user.asIUser(),
                    hasBackgroundCheck = user.isBackgroundCheckStatusSuccess(),
                    hasIdentityCheck = user.isIdVerificationStatusSuccess(),
                    badgeDateLabel = null,
                    requestSent = user.isInvited,
                ).show(fragmentManager, null)
            }
        }
    }

    /**
     * Every state carries the member id, so the row of that member can follow the request.
     */
    override fun sendFriendRequest(memberId: String): Flow<ResultWrap<String>> = flow {
        // With no hub loaded the flow completes without emitting anything.
        val hubId = _hub?._id ?: return@flow
        emit(ResultWrap.Loading(memberId))
        // Every result carries memberId as its data: a Failure keeps its other fields via copy,
        // and any variant not listed becomes a plain Failure.
        emit(
            when (val result = hubsRepo.sendMemberFriendRequest(hubId, memberId)) {
                is ResultWrap.Success -> ResultWrap.Success(memberId)
                is ResultWrap.Failure -> result.copy(data = memberId)
                is ResultWrap.NetworkError -> ResultWrap.NetworkError(memberId)
                else -> ResultWrap.Failure(data = memberId)
            }
        )
    }

    override fun onCreateEvent(context: Context) {
        // Does nothing before a hub has loaded.
        _hub?.let { NavigationHelper.toCreateGroupEvent(context, it._id) }
    }

    override fun onEventDeleteClick(event: GenericGroupEventUi) {
        // Only draft events can be deleted here, as on a group page.
        if (event is GenericGroupEventUi.Draft) {
            viewModelScope.launch {
                // Deletes only after the confirmation of alert 188, then reloads the events; with
                // no hub the delete is skipped and updateEventsList returns at once.
                showAlert(188, onActionClick = {
                    viewModelScope.launch {
                        _hub?.let { groupRepo.deleteDraftEvent(it._id, event.id) }
                        updateEventsList()
                    }
                })
            }
        }
    }
}
