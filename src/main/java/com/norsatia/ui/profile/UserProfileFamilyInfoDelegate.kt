/*
 * Drives the family section of a user profile screen. It loads the profiled user once, holds the
 * about text, household info and children as state flows, and turns UI clicks into one-shot events
 * on shared flows for the screen to collect. Text edits update state at once and are saved through
 * one-second debounced pipelines started in init. After a child is added or removed, the children
 * list is reloaded from getMe. Opening community finder settings first runs a verification check,
 * and any failure goes to the onUnverified callback.
 */
package com.norsatia.ui.profile

import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.data.model.Child
import com.norsatia.enums.Alerts
import com.norsatia.models.User
import com.norsatia.repositories.UserRepo
import com.norsatia.ui.BottomMenuConfig
import com.norsatia.ui.BottomMenuTextButton
import com.norsatia.ui.base.TextValue
import com.norsatia.usecase.CurrentTrustPlusStateDomain
import com.norsatia.usecase.GetUserVerificationStatus
import com.norsatia.viewmodels.ViewModelDelegate

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

interface UserProfileFamilyInfoDelegate : ViewModelDelegate {
    val isCurrentUserFlow: Flow<Boolean>

    val userAboutFlow: Flow<String>
    val userHouseholdInfoFlow: Flow<String>

    val childrenFlow: Flow<List<Child>>

    /**
     * The event flows below use MutableSharedFlow with no replay, so an emit made while no
     * collector is subscribed is dropped rather than queued.
     */
    val openDialogToAddChildFlow: Flow<Unit>

    /**
     * The Boolean uses the same own-profile test as isCurrentUserFlow: true only outside preview
     * and when userId matches the current user's id.
     */
    val openChildInfoFlow: Flow<Pair<Child, Boolean>>

    val openCommunityFinderSettingsFlow: Flow<Unit>

    val openProfileSettingsPreviewBottomMenu: Flow<BottomMenuConfig>

    val openCurrentUserProfilePreviewFlow: Flow<Unit>

    val openCommunityFinderPreviewDialogFlow: Flow<Unit>

    fun onUserAboutChange(text: String)
    fun onUserHouseholdInfoChange(text: String)

    fun onAddChildrenClick()

    fun onChildAdded()
    fun onChildRemoved()
    fun onChildClick(childId: String)

    fun onCommunityFinderSettingsClick()
    fun onChangeProfileAppearanceClick()
    @OptIn(FlowPreview::class)
    class Base (
        private val userId: String,
        private val isPreview: Boolean,
        private val currentUser: User,
        private val getUserVerificationStatus: GetUserVerificationStatus,
        private val scope: CoroutineScope,
        private val userRepository: UserRepo,
        private val onUnverified: (CurrentTrustPlusStateDomain) -> Unit
    ) : UserProfileFamilyInfoDelegate {
        private val _updateUserAboutFlow = MutableSharedFlow<String>()
        private val _updateUserHouseholdInfoFlow = MutableSharedFlow<String>()

        // Emits once and completes; the value comes from constructor arguments only, so it never
        // changes for this instance.
        override val isCurrentUserFlow = flow {
            emit(userId == currentUser._id && !isPreview)
        }

        private val _userAboutFlow = MutableStateFlow("")
        override val userAboutFlow: Flow<String> = _userAboutFlow.asStateFlow()

        private val _userHouseholdInfoFlow = MutableStateFlow("")
        override val userHouseholdInfoFlow: Flow<String> = _userHouseholdInfoFlow.asStateFlow()

        private val _childrenFlow = MutableStateFlow<List<Child>>(emptyList())
        // stateIn with Lazily starts collecting on the first subscriber and shows an empty list
        // until then.
        override val childrenFlow: Flow<List<Child>> =  _childrenFlow.filterNotNull().stateIn(scope, SharingStarted.Lazily, emptyList())

        private val _openDialogToAddChildFlow = MutableSharedFlow<Unit>()
        override val openDialogToAddChildFlow = _openDialogToAddChildFlow.asSharedFlow()

        private val _openChildInfoFlow = MutableSharedFlow<Pair<Child,Boolean>>()
        override val openChildInfoFlow: SharedFlow<Pair<Child, Boolean>> = _openChildInfoFlow

        private val _openCommunityFinderSettingsFlow = MutableSharedFlow<Unit>()
        override val openCommunityFinderSettingsFlow = _openCommunityFinderSettingsFlow.asSharedFlow()

        private val _openProfileSettingsPreviewBottomMenu = MutableSharedFlow<BottomMenuConfig>()
        override val openProfileSettingsPreviewBottomMenu: Flow<BottomMenuConfig> = _openProfileSettingsPreviewBottomMenu

        private val _openCommunityFinderPreviewDialogFlow = MutableSharedFlow<Unit>()
        override val openCommunityFinderPreviewDialogFlow = _openCommunityFinderPreviewDialogFlow.asSharedFlow()

        private val _openCurrentUserProfilePreviewFlow = MutableSharedFlow<Unit>()
        override val openCurrentUserProfilePreviewFlow: Flow<Unit> = _openCurrentUserProfilePreviewFlow

        // Loads the profiled user; if the result carries no user, the launch returns early and all
        // three flows keep their empty defaults. A null household becomes an empty string.
        init { scope.launch {
            val result = userRepository.getUser(userId)
            val userResponse = result.get()
            val user = userResponse?.user ?: return@launch
            _userAboutFlow.value = user.bio
            _userHouseholdInfoFlow.value = user.household ?: ""
            _childrenFlow.value = user.children.toList()
        }

            // Save edits only once typing has paused for a second
            _updateUserAboutFlow.debounce(1.seconds)
            .onEach { userRepository.updateUserAbout(it) }
            .shareIn(scope, started = SharingStarted.Eagerly, replay = 0)

            // Eager shareIn starts collecting both pipelines at construction and keeps them
            // running for the scope's lifetime. With replay 0 nothing is cached, because the
            // sharing only keeps the debounce and save alive. Typing "a", "ab", "abc" within a
            // second saves only "abc".
            _updateUserHouseholdInfoFlow.debounce(1.seconds)
            .onEach { userRepository.updateUserHouseholdInfo(it) }
            .shareIn(scope, started = SharingStarted.Eagerly, replay = 0)
        }

        // State is set synchronously so the field reflects input immediately. The emit runs in a
        // coroutine because it suspends, and it reaches the debounce pipeline already collecting
        // since init.
        override fun onUserAboutChange(text: String) {
            _userAboutFlow.value = text
            scope.launch { _updateUserAboutFlow.emit(text) }
        }

        override fun onUserHouseholdInfoChange(text: String) {
            _userHouseholdInfoFlow.value = text
            scope.launch { _updateUserHouseholdInfoFlow.emit(text) }
        }

        override fun onAddChildrenClick(){ scope.launch {
            _openDialogToAddChildFlow.emit(Unit)
        }}

        // Reloads through getMe rather than getUser(userId). A non-Success result leaves the list
        // unchanged, while a Success with null data or user clears it.
        override fun onChildAdded() { scope.launch {
            val result = userRepository.getMe()
            if (result is ResultWrap.Success) {
                _childrenFlow.value = result.data
                    ?.user?.children
                    ?: emptyList()
            }
        }}

        // Removal needs the same reload, so it reuses the add path.
        override fun onChildRemoved() {
            onChildAdded()
        }

        override fun onChildClick(childId: String) { scope.launch {
            // Looks the child up in the list currently held; an id not in that list emits nothing.
            val child = _childrenFlow.value.firstOrNull { it._id == childId } ?: return@launch
            _openChildInfoFlow.emit(child to (!isPreview && userId == currentUser._id))
        }}

        override fun onCommunityFinderSettingsClick() { scope.launch {
            // Checks Data.currentUser, not the currentUser passed to the constructor.
            val result = getUserVerificationStatus(Data.currentUser)
            if (result is CurrentTrustPlusStateDomain.Success) {
                _openCommunityFinderSettingsFlow.emit(Unit)
            } else onUnverified(result)
        }}

        override fun onChangeProfileAppearanceClick() {
            // Button labels come from this alert's first two action titles. They fall back to an
            // empty string when the titles list is null, or, for the second label, when the list
            // has fewer than two entries.
            val alert = Alerts.get(246)

            val config = BottomMenuConfig(
                BottomMenuTextButton(
                    TextValue(alert.actionTitles?.first() ?: "")
                ) { scope.launch { _openCurrentUserProfilePreviewFlow.emit(Unit) } },
                BottomMenuTextButton(
                    TextValue(alert.actionTitles?.getOrNull(1) ?: "")
                ) { scope.launch { _openCommunityFinderPreviewDialogFlow.emit(Unit) } }
            )

            // The menu is handed to the screen as an event; each button emits its own navigation
            // event when tapped.
            scope.launch { _openProfileSettingsPreviewBottomMenu.emit(config) }
        }
    }

    companion object {
        /**
         * Reorders the arguments into the Base constructor's order, with getUserVerificationStatus
         * passed before scope.
         */
        fun create(
            userId: String,
            isPreview: Boolean,
            currentUser: User,
            scope: CoroutineScope,
            userRepository: UserRepo,
            getUserVerificationStatus: GetUserVerificationStatus,
            onUnverified: (CurrentTrustPlusStateDomain) -> Unit
        ) = Base(userId, isPreview, currentUser, getUserVerificationStatus, scope, userRepository, onUnverified)
    }
}
