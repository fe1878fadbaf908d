/*
 * Loads an organisation's members and admins into flows for the UI and builds the bottom context
 * menu for a tapped member row. On construction, init launches refreshUsersWhileLoading. That call
 * fetches members and admins, rebuilds the cached _friendsIds, and then emits both lists into
 * _membersFlow and _adminsFlow. The public flows map those lists into UI models on
 * Dispatchers.Default. onMemberContextMenuClick combines the cached _friendsIds with fresh
 * repository reads to choose a button set, then emits it through bottomDialogConfigFlow. The
 * organisation id comes in through the assisted Factory, which provideFactory wraps for
 * ViewModelProvider.
 */
package com.norsatia.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.enums.Alerts
import com.norsatia.models.User
import com.norsatia.repositories.OrganisationRepository
import com.norsatia.repositories.UserRepo
import com.norsatia.ui.BottomMenuConfig
import com.norsatia.ui.BottomMenuTextButton
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.organisation.OrganisationMemberAdminUi
import com.norsatia.ui.organisation.OrganisationMemberUi
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class OrganisationMembersViewModel
@AssistedInject
constructor(
    @Assisted internal val organisationId: String,
    internal val organisationRepository: OrganisationRepository,
    internal val userRepo: UserRepo,
    @ApplicationContext val context: Context
) : AbsViewModel() {

    // IDs of organisation users that are in network, in the general network or requested; written
    // on Main and empty until updateCurrentFriendsList first finishes, so a tap before the first
    // refresh is handled as a non-friend.
    internal var _friendsIds = listOf<String>()

    // StateFlow seeded with an empty list, so the header visibility flow emits false until the
    // first refresh delivers admins.
    private val _adminsFlow = MutableStateFlow<List<User>>(emptyList())
    val isAdminsHeaderContainerVisibleFlow: Flow<Boolean> =
        _adminsFlow.map { it.isNotEmpty() }

    // The owner id is fetched once per emitted admins list and compared with each user. For
    // example, admins [A, B] with current user B and owner A give A the owner role with a visible
    // menu, and B the admin role with a hidden menu.
    val adminsFlow: Flow<List<OrganisationMemberAdminUi>> =
        _adminsFlow
            .map { adminsList ->
                val ownerId = organisationRepository.getOwnerId(organisationId)
                adminsList.map { user ->
                    OrganisationMemberAdminUi(
                        id = user._id,
                        name = TextValue(user.name),
                        role = TextValue(if (user._id == ownerId) R.string.Admins_title_owner else R.string.Admins_title_admin),
                        picture = user.picture,
                        isContextMenuVisible = user._id != Data.currentUser._id,
                    )
                }
            }
            .flowOn(Dispatchers.Default)

    // Replay of 1 lets a collector that subscribes after a refresh still receive the latest list;
    // with no initial value, membersFlow emits nothing before the first refresh.
    private val _membersFlow = MutableSharedFlow<List<User>>(1)
    val membersFlow: Flow<List<OrganisationMemberUi>> =
        MembersMapFlow(_membersFlow, this)
            .flowOn(Dispatchers.Default)

    // Emits true for every admins emission, including the initial empty list.
    val isAddMembersButtonsVisibleFlow: Flow<Boolean> =
        _adminsFlow.map { true }

    // No replay, so a menu config emitted while nothing collects is dropped and never delivered
    // later.
    private val _bottomDialogConfigFlow =
        MutableSharedFlow<BottomMenuConfig>()
    val bottomDialogConfigFlow: Flow<BottomMenuConfig> = _bottomDialogConfigFlow

    init {
        init()
    }

    // Public so callers can re-run the full refresh under the loading state.
    fun init() {
        viewModelScope.launch { whileLoading { refreshUsersWhileLoading() } }
    }

    internal suspend fun updateCurrentFriendsList() {
        // A null users result takes the elvis branch and clears the ids, so ids from an earlier
        // fetch do not survive a failed one.
        organisationRepository.getUsers(organisationId).get()?.let { users ->
            withContext(Dispatchers.Main) {
                _friendsIds =
                    listOf(
                        *users
                            .filter { it.in_network || it.isInGeneralNetwork() || it.isRequested }
                            .map { it._id }
                            .toTypedArray()
                    )
            }
        }
            ?: withContext(Dispatchers.Main) { _friendsIds = listOf() }
    }

    // Checks run in this order: owner, then admin, then friend, then everyone else. An owner
    // tapping an admin gets demote plus kick; an owner tapping anyone else, or an admin tapping
    // anyone, gets kick only, whatever the friendship.
    fun onMemberContextMenuClick(userId: String, userName: String) {
        viewModelScope.launch {
            val isFriendWithLoggedInUser = _friendsIds.contains(userId)

            val loggedInUserIsOwnerOfOrganisation =
                Data.currentUser._id == organisationRepository.getOwnerId(organisationId)
            val loggedInUserIsAdminOfOrganisation =
                organisationRepository
                    .getAdmins(organisationId)
                    .get()
                    ?.map { it._id }
                    ?.contains(Data.currentUser._id) == true
            val userInThisMenu =
                organisationRepository.getUsers(organisationId).get()?.find { it._id == userId }

            val userInThisMenuIsAdmin =
                organisationRepository
                    .getAdmins(organisationId)
                    .get()
                    ?.map { it._id }
                    ?.contains(userId) == true

            // An empty title is used when details are unavailable; it becomes the second message
            // parameter of the kick confirmation.
            val orgTitle = organisationRepository.getDetails(organisationId).get()?.title ?: ""

            val buttons = when {
                loggedInUserIsOwnerOfOrganisation ->
                    if (userInThisMenuIsAdmin) {
                        getBottomMenuButtonsToManageAdmin(
                            userId,
                            userInThisMenu?.name ?: "",
                            orgTitle
                        )
                    } else {
                        getBottomMenuButtonsToManageMember(userId, userInThisMenu?.name ?: "", orgTitle)
                    }

                loggedInUserIsAdminOfOrganisation ->
                    getBottomMenuButtonsToManageMember(userId, userInThisMenu?.name ?: "", orgTitle)

                isFriendWithLoggedInUser -> getBottomMenuButtonsFriendUser(userId)

                else -> {
                    Alerts.get(283)
                    getBottomMenuButtonsNonFriendUser(userId, userName)
                }
            }

            // buttons[0] needs at least one button; the second and third slots become null when
            // the list is shorter.
            _bottomDialogConfigFlow.emit(
                BottomMenuConfig(buttons[0], buttons.getOrNull(1), buttons.getOrNull(2))
            )
        }
    }

    // Yields the demote button from the first action title, followed by the first button of the
    // member set. If the admin alert has no titles, only the kick button remains.
    private fun getBottomMenuButtonsToManageAdmin(
        userId: String,
        name: String,
        orgTitle: String
    ): List<BottomMenuTextButton> {
        val menuAlert = Alerts.get(265)
        val firstButton =
            menuAlert
                .actionTitles
                ?.first()
                ?.let { title ->
                    BottomMenuTextButton(TextValue(title)) {
                        viewModelScope.launch {
                            manageAdminAction(
                                userName = name,
                                userId = userId
                            )
                        }
                    }
                }
        return listOfNotNull(firstButton, getBottomMenuButtonsToManageMember(userId, name, orgTitle).first())
    }

    // Returns at most one kick button, or an empty list when the alert has no action titles.
    private fun getBottomMenuButtonsToManageMember(
        userId: String,
        name: String,
        orgTitle: String
    ): List<BottomMenuTextButton> {
        val menuAlert = Alerts.get(266)
        val firstButton =
            menuAlert
                .actionTitles
                ?.first()
                ?.let { title ->
                    BottomMenuTextButton(TextValue(title)) {
                        viewModelScope.launch {
                            manageMemberAction(
                                userName = name,
                                userType = orgTitle,
                                userId = userId
                            )
                        }
                    }
                }
        return listOfNotNull(firstButton)
    }

    // The first button uses an action object built right away from userId and userName. The
    // second, built from the second action title, launches a report coroutine when clicked.
    private fun getBottomMenuButtonsNonFriendUser(
        userId: String,
        userName: String
    ): List<BottomMenuTextButton> {
        val alert = Alerts.get(283)
        val titles = alert.actionTitles
        val button1 =
            titles?.first()?.let { title -> BottomMenuTextButton(TextValue(title), nonFriendFirstAction(userId, userName)) }
        val button2 =
            titles?.get(1)?.let { title -> BottomMenuTextButton(TextValue(title)) {
                viewModelScope.launch {
                    nonFriendSecondAction(userId)
                }
            } }
        return listOfNotNull(button1, button2)
    }

    // Returns a single report button, or an empty list when the alert has no action titles.
    private fun getBottomMenuButtonsFriendUser(userId: String): List<BottomMenuTextButton> {
        val alert = Alerts.get(284)
        val titles = alert.actionTitles
        return titles?.first()?.let { title ->
            listOf(BottomMenuTextButton(TextValue(title)) {
                viewModelScope.launch {
                    friendUserAction(userId)
                }
            })
        } ?: listOf()
    }

    // The invite result goes through handle(), and the call runs under whileLoading.
    fun onInviteViaEmail(email: String) {
        viewModelScope.launch { whileLoading { inviteEmailBlock(email) } }
    }

    // Null member or admin results become empty lists. Friend ids are updated before either list
    // is emitted, so menus opened from freshly shown rows see current ids; members are emitted
    // before admins.
    internal suspend fun refreshUsersWhileLoading() {
        whileLoading {
            organisationRepository.getUsers(organisationId)
            val members = organisationRepository.getMembers(organisationId).handle() ?: listOf()
            val admins = organisationRepository.getAdmins(organisationId).handle() ?: listOf()

            updateCurrentFriendsList()

            _membersFlow.emit(members)
            _adminsFlow.emit(admins)
        }
    }

    private suspend fun manageAdminAction(userName: String, userId: String) =
        confirmDemoteAdmin(userName, userId)

    // The confirmation message gets the user name and the organisation title; its action is built
    // from userId up front.
    private suspend fun manageMemberAction(userName: String, userType: String, userId: String) =
        showAlert(
            Alerts.REASON_CONFIRM_KICK_ORG_MEMBER,
            messageParams = arrayOf(userName, userType),
            onActionClick = kickMemberAction(userId)
        )

    private fun nonFriendFirstAction(userId: String, userName: String) = SendRequestAction(userId, this, userName)

    private suspend fun nonFriendSecondAction(userId: String) = reportNonFriendUser(userId)

    private suspend fun friendUserAction(userId: String) = ShowReportAlertAction(this, userId)(viewModelScope)

    private suspend fun inviteEmailBlock(email: String) {
        organisationRepository.inviteViaEmails(organisationId, listOf(email)).handle()
    }

    companion object {
        /**
         * Ignores modelClass and always creates a new view model for the fixed organisationId; the
         * unchecked cast holds only when this view model class is requested.
         */
        fun provideFactory(
            assistedFactory: Factory,
            organisationId: String
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(organisationId) as T
            }
    }

    @AssistedFactory
    interface Factory {
        /**
         * organisationId is the only assisted argument; the other constructor parameters are
         * injected.
         */
        fun create(organisationId: String): OrganisationMembersViewModel
    }
}
