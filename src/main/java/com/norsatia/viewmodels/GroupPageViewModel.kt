/*
 * Backs a group page screen by loading one group and turning it into the state flows and dialogs
 * the view collects. init fetches the group by id, stores it in _group, and then runs the update
 * steps in order, each reading _group and emitting into its own flow. The invite, message host,
 * create event, join, leave and care request actions also read _group, so they do nothing or
 * return early until init has loaded it. Answering a care request goes through
 * AnswerCareRequestUseCase and, on success, reloads the list with updateCareRequests; accepting
 * also turns the request's length and child count into karma hours for an alert. State flows keep
 * the latest screen values, while shared flows carry one-off dialogs for the view to show.
 */
package com.norsatia.viewmodels

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope

import com.norsatia.R
import com.norsatia.analytics.AppAnalytics
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.data.model.CareRequestDecision
import com.norsatia.data.repository.EventsRepository
import com.norsatia.enums.AlertUI
import com.norsatia.enums.Alerts
import com.norsatia.helpers.NavigationHelper
import com.norsatia.helpers.StorageHelper
import com.norsatia.mapper.NumberToStringMapper
import com.norsatia.models.Group
import com.norsatia.models.IGroup
import com.norsatia.models.User
import com.norsatia.models.hubs.GENERIC_USER
import com.norsatia.models.hubs.GroupUser
import com.norsatia.models.hubs.isIdVerificationStatusSuccess
import com.norsatia.repositories.CareRequestsRepo
import com.norsatia.repositories.GroupsRepo
import com.norsatia.repositories.MessagesRepo
import com.norsatia.repositories.MessagesRepositoryFactory
import com.norsatia.repositories.UserRepo
import com.norsatia.ui.BottomMenuConfig
import com.norsatia.ui.BottomMenuDialogFragment
import com.norsatia.ui.BottomMenuTextButton
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.base.AbsDialogFragment
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.dialogs.InviteGroupDialog
import com.norsatia.ui.genericgroup.AboutSection
import com.norsatia.ui.genericgroup.GenericGroupEventUi
import com.norsatia.ui.genericgroup.GenericGroupMember
import com.norsatia.ui.genericgroup.GenericGroupViewModel
import com.norsatia.ui.genericgroup.GroupCareRequestPreviewUi
import com.norsatia.ui.genericgroup.GroupHeaderState
import com.norsatia.usecase.EventDurationToKarmaHoursRequest
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase
import com.norsatia.usecase.chat.AnswerCareRequestUseCase
import com.norsatia.usecase.chat.AnswerCareRequestUseCaseRequest

import dagger.hilt.android.qualifiers.ApplicationContext

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * messagesRepositoryFactory is only used to build messagesRepo during construction and is not kept
 * as a property.
 */
class GroupPageViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val groupRepo: GroupsRepo,
    internal val userRepo: UserRepo,
    private val eventsRepo: EventsRepository,
    internal val careRequestsRepo: CareRequestsRepo,
    internal val answerCareRequestUseCase: AnswerCareRequestUseCase,
    private val eventDurationToKarmaHoursUseCase: EventDurationToKarmaHoursUseCase,
    private val numberToStringMapper: NumberToStringMapper,
    internal val analytics: AppAnalytics,
    messagesRepositoryFactory: MessagesRepositoryFactory,
) : GenericGroupViewModel() {

    /**
     * Stays null until init gets a group from the repository; every update step and most actions
     * read it. It is a plain var, not a flow, so changing it emits nothing by itself.
     */
    private var _group: Group? = null

    /**
     * Built once, at construction, from the factory; it is read only when the tab badges are
     * computed.
     */
    private val messagesRepo: MessagesRepo = messagesRepositoryFactory.get(false)

    /**
     * Declared lazy, but the hint flow initializer below reads it during construction, so it is
     * created then.
     */
    private val storageHelper by lazy { StorageHelper(context) }

    private val _headerStateFlow = MutableStateFlow<GroupHeaderState?>(null)
    /**
     * Null is filtered out, so collectors receive nothing until updateHeader emits the first
     * header.
     */
    override val headerStateFlow = _headerStateFlow.filterNotNull()

    /**
     * No replay and no buffer: a dialog emitted while no one is collecting is dropped rather than
     * kept for a later collector.
     */
    internal val _bottomDialogFlow = MutableSharedFlow<BottomMenuDialogFragment>()
    override val bottomDialogFlow: Flow<BottomMenuDialogFragment> = _bottomDialogFlow

    internal val _isMenuVisible = MutableStateFlow(false)
    override val isMenuVisible: Flow<Boolean> = _isMenuVisible

    /**
     * Emits true once, whatever the membership, so the invitation button is shown for every group.
     */
    override val isInvitationButtonVisible = flow {
        emit(true)
    }

    private val _membersCountFlow = MutableStateFlow("")
    /**
     * Starts from an empty string, so the first TextValue collectors see is empty until
     * updateMembersCountAndInvitation runs.
     */
    override val membersCountFlow = _membersCountFlow.map { TextValue(it) }

    private val _inviteFriendsDialogFlow = MutableSharedFlow<AbsDialogFragment>()
    override val additionalDialogFlow: Flow<AbsDialogFragment> = _inviteFriendsDialogFlow

    private val _hostOrganisationImageFlow = MutableStateFlow<String?>(null)
    override val hostOrganisationImageFlow = _hostOrganisationImageFlow.filterNotNull()

    private val _hostOrganisationTitleFlow = MutableStateFlow<TextValue?>(null)
    /**
     * Unlike the filtered flows, these organisation flows pass null through, so collectors get the
     * initial null and any organisation field that is missing.
     */
    override val hostOrganisationTitleFlow: Flow<TextValue?> = _hostOrganisationTitleFlow

    private val _hostOrganisationLocationFlow = MutableStateFlow<TextValue?>(null)
    override val hostOrganisationLocationFlow: Flow<TextValue?> = _hostOrganisationLocationFlow

    private val _hostOrganisationLinkFlow = MutableStateFlow<TextValue?>(null)
    override val hostOrganisationLinkFlow: Flow<TextValue?> = _hostOrganisationLinkFlow

    private val _hostIsOrganisationFlow = MutableStateFlow<Boolean?>(null)
    override val hostIsOrganisationFlow = _hostIsOrganisationFlow.filterNotNull()

    private val _isEditButtonVisible = MutableStateFlow(false)
    override val isEditButtonVisible: Flow<Boolean> = _isEditButtonVisible

    private val _aboutSectionFlow = MutableStateFlow<AboutSection?>(null)
    override val aboutSectionFlow = _aboutSectionFlow.filterNotNull()

    private val _membersFlow = MutableStateFlow<List<GenericGroupMember>?>(null)
    override val membersFlow = _membersFlow.filterNotNull()

    private val _hostInfoFlow = MutableStateFlow<User?>(null)
    /**
     * combine waits until both the host user and the organisation flag have emitted, and then
     * re-emits the user whenever either changes. The flag's value is ignored; it only gates and
     * re-triggers the user.
     */
    override val hostInfoFlow =
        combine(_hostInfoFlow.filterNotNull(), hostIsOrganisationFlow) { user, _ ->
            user
        }.filterNotNull()

    private val _careRequestsFlow = MutableStateFlow<List<GroupCareRequestPreviewUi>>(emptyList())
    override val careRequestsFlow: Flow<List<GroupCareRequestPreviewUi>> = _careRequestsFlow

    /**
     * For example, two previews give "2". Requests without children are dropped in
     * updateCareRequests, so they are never counted.
     */
    override val careRequestsCounter = careRequestsFlow.map {
        it.size.toString()
    }

    private val _isTabEventsBadgeVisible = activeEventsFlow.map {
        it.isNotEmpty()
    }

    private val _isTabCareRequestsBadgeVisible = _careRequestsFlow.map {
        it.isNotEmpty()
    }

    /**
     * The list's positions are fixed: the first is always false, then events, care requests and
     * chats. The chat badge is only recomputed when the events or care request badge flow emits,
     * and it reads messagesRepo at that moment.
     */
    override val tabsBadgesFlow: Flow<List<Boolean>> = combine(
        _isTabEventsBadgeVisible,
        _isTabCareRequestsBadgeVisible
    ) { isTabEventsBadgeVisible, isTabCareRequestsVisibleBadge ->
        val chats = messagesRepo.getMessagesInGroup()
        // True when any group message entry belongs to the loaded group and has unread items;
        // before a group is loaded it is always false.
        val isTabChatsBadgeVisible = (chats.firstOrNull {
            _group != null && it.groupId == _group?._id && it.hasUnread
        }) != null
        listOf(
            false, isTabEventsBadgeVisible, isTabCareRequestsVisibleBadge, isTabChatsBadgeVisible
        )
    }

    /**
     * Read from preferences synchronously at construction, so a hint hidden in an earlier session
     * stays hidden.
     */
    private val _isCareRequestsHintHiddenFlow = MutableStateFlow(
        storageHelper.getBooleanFromPreferences(StorageHelper.IS_GROUP_CARE_REQUESTS_HINT_HIDDEN)
    )
    override val isCareRequestsHintVisibleFlow = _isCareRequestsHintHiddenFlow.map { !it }

    /**
     * Null before init succeeds.
     */
    override val group: IGroup? get() = _group

    /**
     * An empty string until a group is loaded.
     */
    override val genericGroupId: String get() = _group?._id.orEmpty()

    override val genericGroupTitle: String get() = _group?.title.orEmpty()

    /**
     * Nothing is emitted when no group is loaded; otherwise the invitation link is fetched first
     * and the dialog is built around it.
     */
    override fun onInviteFriendsClick() {
        viewModelScope.launch {
            _group?.let {
                val groupInvitationLink = groupRepo.getGroupInvitationLink(it._id).get()
                val dialog = InviteGroupDialog.newInstance(
                    InviteGroupDialog.InvitePayload.ForGroup(
                        it,
                        groupInvitationLink
                    )
                )
                _inviteFriendsDialogFlow.emit(dialog)
            }
        }
    }

    /**
     * Returns without launching when there is no group or no owner. If the user fetch fails,
     * runSafely gives null and no navigation happens.
     */
    override fun onMessageHostClick(context: Context) {
        val owner = _group?.owner ?: return
        viewModelScope.launch {
            val user = runSafely { userRepo.getUser(owner.get_id()) }
                ?.user
            if (user != null) {
                NavigationHelper.toChat(
                    context,
                    user.get_id(),
                    true
                )
            }
        }
    }

    /**
     * A no-op before the group is loaded.
     */
    override fun onCreateEvent(context: Context) {
        _group?.let {
            NavigationHelper.toCreateGroupEvent(context, it._id)
        }
    }

    /**
     * The dialog's action launches the join in its own coroutine and dismisses the dialog at once,
     * without waiting for the join to finish.
     */
    override fun onPrimaryButtonClick(context: Context) {
        viewModelScope.launch {
            _group?.let { group ->
                AlertUI.showDialog(
                    context = context,
                    alertData = Alerts.get(206),
                    messageParams = arrayOf(group.title),
                    actionListener = { dialog, _ ->
                        joinGroup(group)
                        dialog.dismiss()
                    },
                    isCancelable = true
                )
            }
        }
    }

    /**
     * Wraps the suspending joinGroup overload, which takes this view model and the group, so the
     * dialog callback can start it without suspending.
     */
    private fun joinGroup(group: Group) {
        viewModelScope.launch {
            joinGroup(this@GroupPageViewModel, group)
        }
    }

    /**
     * The group is stored and membership emitted before the updates run, because updateAbout,
     * updateMembersList and updateMenu read isMember from _group. The steps run one after another
     * in one coroutine, so a slow members request delays the host, events and care requests. If
     * the fetch fails, nothing is emitted and every flow keeps its initial value.
     */
    override fun init(groupId: String) {
        viewModelScope.launch {
            val group = runSafely { groupRepo.getGroup(groupId) } ?: return@launch
            _group = group
            isUserMemberFlow.emit(group.isMember)

            updateHeader()
            updateMembersCountAndInvitation()
            updateAbout()
            updateMembersList()
            updateHost()
            updateMenu()
            updateEventsList()
            updateEditButton()
            updateCareRequests()
        }
    }

    /**
     * Emits in a separate coroutine, so init's sequence does not wait for it; the menu is shown
     * only to members.
     */
    private fun updateMenu() {
        _group?.let { group ->
            viewModelScope.launch {
                _isMenuVisible.emit(group.isMember)
            }
        }
    }

    /**
     * The menu has a single button. Its label is the first action title of one alert, falling back
     * to R.string.Leave, and tapping it opens a confirmation built from the other alert with the
     * group title as parameter.
     */
    override fun onMenuClick(fm: FragmentManager, activity: AbsActivity) {
        val group = _group ?: return
        val moreAlert = Alerts.get(168)
        val leaveAlert = Alerts.get(132)
        val menuItem1 = BottomMenuTextButton(
            text = moreAlert.actionTitles
                ?.firstOrNull()
                ?.let {
                    TextValue(it)
                }
                ?: TextValue(R.string.Leave)
        ) {
            AlertUI.showDialog(
                context = activity,
                alertData = leaveAlert,
                messageParams = arrayOf(group.title),
                actionListener = { dialog, _ ->
                    viewModelScope.launch {
                        // A null result from runSafely counts as failure: the activity then stays
                        // open. On success the activity is finished. The dialog itself is
                        // dismissed right away, before this completes.
                        runSafely { groupRepo.leaveGroup(group._id) } ?: return@launch
                        activity.finish()
                    }
                    dialog.dismiss()
                }
            )
        }

        BottomMenuDialogFragment.getInstance(
            BottomMenuConfig(firstButton = menuItem1),
        ).show(fm, "context-menu")
    }

    /**
     * Runs inside whileLoading; with no group loaded, the block returns without answering.
     */
    override fun onGroupCareRequestButtonPrimaryClick(groupCareRequest: GroupCareRequestPreviewUi) {
        viewModelScope.launch {
            whileLoading {
                val groupId = _group?._id ?: return@whileLoading
                acceptGroupCareRequest(groupId, groupCareRequest.requestId)
            }
        }
    }

    override fun onGroupCareRequestButtonSecondaryClick(groupCareRequest: GroupCareRequestPreviewUi) {
        viewModelScope.launch {
            whileLoading {
                // The author cancels, a member who has not answered declines, anyone else gets a
                // menu to re-answer: accept again or decline.
                GroupPageViewModelCareRequestSecondaryClick(this@GroupPageViewModel, groupCareRequest)()
            }
        }
    }

    /**
     * Fetches the group's care requests again to find this one by id, returning silently if the
     * list or the request is missing. It then sends the accept and stops on any non-Success
     * result. Otherwise it reloads the list, works out the karma from the request fetched before
     * answering, and shows an alert with the author's name and the karma text.
     */
    internal suspend fun acceptGroupCareRequest(groupId: String, careRequestId: String) {
        val groupCareRequests = careRequestsRepo.getGroupCareRequests(groupId).get()
            ?: return

        val careRequest = groupCareRequests.firstOrNull {
            it.requestId == careRequestId
        } ?: return

        val wrap =
            answerCareRequestUseCase.run(
                AnswerCareRequestUseCaseRequest.GroupCareRequest(
                    groupId,
                    careRequestId,
                    true
                )
            )

        if (wrap !is ResultWrap.Success) return

        updateCareRequests()

        // duration in minutes
        val duration = ((careRequest.endAtMillis - careRequest.startAtMillis) / 60_000).toInt()
        // Integer division drops partial minutes. For example, a request running from 10:00 to
        // 12:30 spans 9,000,000 ms, which gives 150 minutes, and with two children both values go
        // into the karma request.
        val children = careRequest.children.size

        val karma = eventDurationToKarmaHoursUseCase.invoke(
            EventDurationToKarmaHoursRequest(duration, children)
        ).get()!!

        // Only exactly 1.0 uses the singular string. Any other value, for example 2.5, becomes the
        // mapper's text for 2.5, then a space, then the karma label.
        val karmaEarned = if (karma == 1.0) {
            TextValue(R.string.Karma_1_hour)
        } else {
            val karmaString = numberToStringMapper.toString(karma)
            TextValue(
                *arrayOf(
                    TextValue("$karmaString "),
                    TextValue(R.string.Profile_karma_label),
                )
            )
        }

        showAlert(
            272,
            messageParams = arrayOf(
                careRequest.author.name,
                karmaEarned
            )
        )
    }

    /**
     * Builds the re-answer menu. The first button runs the full accept path, alert included. The
     * second sends a decline and reloads the list only when the answer succeeds.
     */
    internal fun buildBottomMenuFragmentForChangeCareRequestResponse(
        groupId: String,
        careRequestId: String
    ): BottomMenuDialogFragment {
        return BottomMenuDialogFragment.getInstance(
            menuConfig = BottomMenuConfig(
                firstButton = BottomMenuTextButton(
                    text = TextValue(R.string.Caredate_request_response_can_help),
                    onClick = {
                        viewModelScope.launch {
                            acceptGroupCareRequest(groupId, careRequestId)
                        }
                    },
                ),
                secondButton = BottomMenuTextButton(
                    text = TextValue(R.string.Button_title_decline),
                    onClick = {
                        viewModelScope.launch {
                            val wrap = answerCareRequestUseCase.run(
                                AnswerCareRequestUseCaseRequest.GroupCareRequest(
                                    groupId,
                                    careRequestId,
                                    false
                                )
                            )
                            if (wrap is ResultWrap.Success) {
                                updateCareRequests()
                            }
                        }
                    },
                ),
            ),
            true,
            true
        )
    }

    /**
     * Returns without emitting when no group is loaded. If the fetch fails, runSafely gives null
     * and an empty list is emitted, which clears any previews shown.
     */
    internal suspend fun updateCareRequests() {
        val groupId = _group?._id ?: return
        val groupCareRequests = runSafely { careRequestsRepo.getGroupCareRequests(groupId) }

        _careRequestsFlow.emit(
            groupCareRequests?.mapNotNull {
                // Requests without children are skipped, so they neither appear nor add to the
                // counter or the tab badge.
                if (it.children.isEmpty()) return@mapNotNull null
                // Authorship is decided by comparing the author's id with the current user's id;
                // it drives every button and result choice below.
                val isAuthor = it.author.get_id() == Data.currentUser.get_id()
                val userDecision = CareRequestDecision.from(it.myResponse)
                // Child avatars come from the first three children by name, and those without a
                // picture are dropped afterwards, so fewer than three may show. The description
                // uses SimpleDateFormat with the default locale and time zone: weekday, month, day
                // and 12-hour start time followed by a dash, then only the end time. The primary
                // button is enabled only for a non-author who has not yet answered.
                GroupCareRequestPreviewUi(
                    requestId = it.requestId,
                    parentId = it.author.get_id()!!,
                    parentAvatarUrl = it.author.picture ?: "",
                    childrenAvatarPictureUrls = it.children
                        .sortedBy { child -> child.name }
                        .take(3)
                        .mapNotNull { child -> child.picture },
                    description = TextValue(
                        *arrayOf(
                            TextValue(
                                SimpleDateFormat("EEEE, MMMM d, hh:mm a - ").format(Date(it.startAtMillis))
                            ),
                            TextValue(
                                SimpleDateFormat("hh:mm a").format(Date(it.endAtMillis))
                            ),
                        )
                    ),
                    title = TextValue(
                        *arrayOf(
                            TextValue(R.string.Caredate_request_title),
                            TextValue(":\n" + it.author.name)
                        )
                    ),
                    primaryButton = ButtonState(
                        text = TextValue(R.string.Request_response_can_help),
                        isEnabled = !isAuthor && userDecision == CareRequestDecision.NOT_RESPONDED
                    ),
                    secondaryButton = ButtonState(
                        text = TextValue(
                            if (isAuthor) R.string.Button_title_cancel
                            else when (userDecision) {
                                // For a non-author, the secondary label follows the stored
                                // decision: decline before answering, and change response after
                                // any answer.
                                CareRequestDecision.NOT_RESPONDED -> R.string.Button_title_decline
                                else -> R.string.Button_title_change_response
                            }
                        )
                    ),
                    result = if (isAuthor || userDecision == CareRequestDecision.NOT_RESPONDED) {
                        null
                    } else {
                        // Shown only to a non-author who has answered: "can help" gets the check
                        // icon, and every other decision shows the declined text.
                        TextValue(
                            when (userDecision) {
                                CareRequestDecision.CAN_HELP -> R.string.Caredate_request_response_can_help
                                else -> R.string.Request_response_declined
                            }
                        ).apply {
                            if (userDecision == CareRequestDecision.CAN_HELP) {
                                setIcon(R.drawable.ic_check_small)
                            }
                        }
                    },
                )
            } ?: emptyList()
        )
    }

    /**
     * The edit button is visible only when the group's ownerId equals the current user's id.
     */
    private suspend fun updateEditButton() {
        _group?.let {
           _isEditButtonVisible
               .emit(it.ownerId == Data.currentUser.get_id())
        }
    }

    /**
     * If the events fetch fails, the virtual events are left as they were. The cached drafts are
     * applied afterwards in every case, even when the fetch failed.
     */
    private suspend fun updateEventsList() {
        val groupId = _group?._id ?: return

        runSafely { eventsRepo.getGroupEvents(groupId) }
            ?.let {
                updateVirtualEvents(it)
            }

        val drafts = groupRepo.getCachedDrafts(groupId)

        updateDraftEvents(drafts)
    }

    /**
     * The organisation flag is emitted first, and it is false when no group is loaded. With an
     * organisation, its image, prefixed title, address with location icon and url are emitted, and
     * any missing field gives null. Otherwise the owner's user is fetched for hostInfoFlow, so
     * with an organisation, hostInfoFlow never emits.
     */
    private suspend fun updateHost() {
        _hostIsOrganisationFlow.emit(_group?.organisation != null)
        _group?.let { group ->
            if (group.organisation != null) {
                group.organisation?.let {
                    _hostOrganisationImageFlow.emit(
                        it.profileImageUrl
                    )
                    _hostOrganisationTitleFlow.emit(
                        it.title?.let { title ->
                            TextValue(
                                R.string.Group_host_prefixed,
                                arrayOf(title)
                            )
                        }
                    )
                    _hostOrganisationLocationFlow.emit(
                        it.address?.let { address ->
                            TextValue(address).apply {
                                setIcon(R.drawable.ic_location_small)
                            }
                        }
                    )
                    _hostOrganisationLinkFlow.emit(
                        it.url?.let { url ->
                            TextValue(url)
                        }
                    )
                }
            } else if (group.ownerId != null) {
               // If the owner object is null even though ownerId is set, nothing is emitted. A
               // failed fetch emits null, which hostInfoFlow filters out.
               group.owner?.let { owner ->
                   _hostInfoFlow.emit(
                       runSafely { userRepo.getUser(owner.get_id()) }
                           ?.user
                   )
               }
            }
        }
    }

    /**
     * Returns the organisation's url and throws IllegalStateException when the group, its
     * organisation or the url is null. A caller only gets a value when the link flow carries a
     * non-null url.
     */
    override fun onOrganisationLinkClick() = _group?.organisation?.url
        ?: throw IllegalStateException("Cant click on not existing link")

    /**
     * Non-members get three GENERIC_USER placeholders instead of real members. Members get the
     * fetched list mapped to GroupUser, with isVerified taken from the ID verification status. A
     * failed fetch gives an empty list.
     */
    private suspend fun updateMembersList() {
        val group = _group ?: return
        val usersList = if (!group.isMember) {
            List(3) {
                GENERIC_USER
            }
        } else {
            runSafely { groupRepo.getGroupMembers(group._id) }
                ?.members?.map {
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
                }
                ?: emptyList<GroupUser>()
        }

        _membersFlow
            .emit(usersList)
    }

    /**
     * The singular word is used only when the count is exactly 1, so 0 and 2 both use the plural.
     * For 3 members the text reads "3 <members>, <hosted by> <owner name>", and a missing owner
     * shows the deleted-user string.
     */
    private suspend fun updateHeader() {
        _group?.let {
            val membersCount = if (it.membersCount == 1) {
                "${it.membersCount} ${context.getString(R.string.Group_member)}"
            } else {
                "${it.membersCount} ${context.getString(R.string.Group_members)}"
            }
            _headerStateFlow.emit(
                GroupHeaderState(
                    imageLink = it.imageLink ?: "",
                    title = it.title,
                    shortDescription = "$membersCount, ${
                        context.getString(
                            R.string.Hosted_by_label
                        )} ${it.owner?.name ?: context.getString(R.string.Deleted_user)}"
                )
            )
        }
    }

    /**
     * Builds the same count text, with the same singular/plural rule, as the first part of
     * updateHeader's description.
     */
    private suspend fun updateMembersCountAndInvitation() {
        _group?.let {
            _membersCountFlow
                .emit(
                    if (it.membersCount == 1) {
                        "${it.membersCount} ${context.getString(R.string.Group_member)}"
                    } else {
                        "${it.membersCount} ${context.getString(R.string.Group_members)}"
                    }
                )
        }
    }

    /**
     * about is null when the description is null or blank. The invite string is shown only to
     * members whose group code is not empty, as the label, ": " and the code. A null org-only flag
     * counts as false.
     */
    private suspend fun updateAbout() {
        _group?.let {
            _aboutSectionFlow.emit(
                AboutSection(
                    about = it.description?.takeIf { string -> string.isNotBlank() }?.let { string ->
                        TextValue(string)
                    },
                    inviteString = if (!it.isMember) {
                        null
                    } else {
                        (context.getString(R.string.Group_code_invite_code_label) + ": " + it.code)
                            .takeIf { _ -> it.code.isNotEmpty() }
                            ?.let { string ->
                                TextValue(string)
                            }
                    },
                    isOrgOnlyLabelVisible = it.forOrgMembersOnly ?: false
                )
            )
        }
    }

    /**
     * Returns an empty flow, so a collector completes at once without receiving any result.
     */
    override fun sendFriendRequest(memberId: String): Flow<ResultWrap<String>> {
        return emptyFlow()
    }

    /**
     * The flag is saved first and then set on the flow, so the hint hides at once and stays hidden
     * when the view model is created again.
     */
    override fun onHideHintClick() {
        storageHelper.saveBooleanInPreferences(
            StorageHelper.IS_GROUP_CARE_REQUESTS_HINT_HIDDEN,
            true
        )
        _isCareRequestsHintHiddenFlow.value = true
    }

    /**
     * Only drafts are handled; a tap on any other kind of event does nothing.
     */
    override fun onEventDeleteClick(event: GenericGroupEventUi) {
        if (event is GenericGroupEventUi.Draft) {
            viewModelScope.launch {
               showAlert(
                   188,
                   onActionClick = {
                       viewModelScope.launch {
                           // The draft is deleted and the list reloaded only after the alert is accepted.
                           _group?.let { groupRepo.deleteDraftEvent(it._id, event.id) }
                           updateEventsList()
                       }
                   }
               )
            }
        }
    }

}
