/*
 * Drives the onboarding hint carousel on a user profile and turns its clicks into repository
 * writes or one-shot UI events. The card list is built on Dispatchers.Default and republished as a
 * state flow that starts on the first collection. Each action that changes what a card would show
 * ends by emitting on refreshFlow, which makes the running collector rebuild the list. Navigation
 * and dialog requests go out through separate shared flows with no replay, and actions that need a
 * verified user first check the verification status and otherwise pass it to onUnverified.
 */
package com.norsatia.ui.profile

import android.Manifest
import com.norsatia.App
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.models.Hub
import com.norsatia.models.User
import com.norsatia.repositories.CarouselRepository
import com.norsatia.repositories.CommunityFinderRepo
import com.norsatia.repositories.HubsRepo
import com.norsatia.repositories.UserRepo
import com.norsatia.ui.profile.carousel.CalendarCarouselItem
import com.norsatia.ui.profile.carousel.CarouselItemType
import com.norsatia.ui.profile.carousel.CarouselItemsFactory
import com.norsatia.ui.profile.carousel.CityHubCarouselItem
import com.norsatia.ui.profile.carousel.CompleteProfileCarouselItem
import com.norsatia.ui.profile.carousel.EmailAddCarouselItem
import com.norsatia.ui.profile.carousel.EmailMarketingCarouselItem
import com.norsatia.ui.profile.carousel.EmailNotificationCarouselItem
import com.norsatia.ui.profile.carousel.ExpandNetworkCarouselItem
import com.norsatia.ui.profile.carousel.KarmaInfoCarouselItem
import com.norsatia.ui.profile.carousel.ProfileCarouselItem
import com.norsatia.usecase.CurrentTrustPlusStateDomain
import com.norsatia.usecase.GetUserVerificationStatus
import com.norsatia.utils.CalendarPermission
import com.norsatia.viewmodels.ViewModelDelegate
import com.gun0912.tedpermission.coroutine.TedPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * The Flow members carry the card list and one-shot UI events, and the functions take user input
 * from the carousel and from child edits.
 */
interface UserProfileOnboardingHintsDelegate : ViewModelDelegate {

    val profileCarouselItemsFlow: Flow<List<ProfileCarouselItem>>
    val navigateToHubFlow: Flow<String>
    val openDialogToAddChildFlow: Flow<Unit>
    val openSettingsToAddEmailFlow: Flow<Unit>
    val openCommunityFinderSettingsFlow: Flow<Unit>
    val openHubsHelperNoteDialogFlow: Flow<Unit>
    val openKarmaHelperNoteDialogFlow: Flow<Unit>

    fun onHideHintClick(type: CarouselItemType)
    fun onPrimaryClick(type: CarouselItemType)
    fun onSecondaryClick(type: CarouselItemType)
    fun onCarouselCheckedChange(type: CarouselItemType, value: Boolean)
    fun onChildAdded()
    fun onChildRemoved()

    /**
     * Holds the mutable currentUser and hub that the card builders read. Both are only reassigned
     * inside withContext(Dispatchers.Main), while the card flow itself runs on Dispatchers.Default
     * through flowOn.
     */
    class Base(
        internal val userId: String,
        internal val isPreview: Boolean,
        internal var currentUser: User,
        private val scope: CoroutineScope,
        internal val carouselRepository: CarouselRepository,
        private val communityFinderRepo: CommunityFinderRepo,
        private val carouselItemsFactory: CarouselItemsFactory,
        internal val getUserVerificationStatus: GetUserVerificationStatus,
        internal val userRepository: UserRepo,
        private val hubsRepository: HubsRepo,
        internal val onUnverified: (CurrentTrustPlusStateDomain) -> Unit
    ) : UserProfileOnboardingHintsDelegate {

        // Has no replay and no buffer, so emit suspends until the card flow's collector takes the
        // signal. Before that collector has started, emit returns at once and the signal has no
        // effect.
        internal val refreshFlow = MutableSharedFlow<Unit>()

        // The cards come from emitProfileCarouselItems, which leaves out hidden cards and builds
        // none for other users' profiles or the preview.
        private val _profileCarouselItemsFlow: Flow<List<ProfileCarouselItem>> = flow {
            // Builds the first list as soon as collection starts, so the carousel does not wait
            // for a refresh signal.
            emitProfileCarouselItems(this)

            // Rebuild the carousel whenever a refresh is requested
            refreshFlow.collect {
                emitProfileCarouselItems(this)
            }
        }.flowOn(Dispatchers.Default)

        // Lazily starts the build on the first collector and keeps it running in scope afterwards.
        // Collectors see an empty list until the first build emits, and later collectors get the
        // latest list rather than a new build.
        override val profileCarouselItemsFlow: Flow<List<ProfileCarouselItem>> = _profileCarouselItemsFlow
            .stateIn(
                scope = scope,
                started = SharingStarted.Lazily,
                initialValue = emptyList()
            )

        // Like the other event flows below, this has no replay, so an event emitted while no
        // collector is active is lost and is not delivered to a later one.
        private val _navigateToHubFlow = MutableSharedFlow<String>()
        override val navigateToHubFlow: Flow<String> = _navigateToHubFlow.asSharedFlow()
        private val _openDialogToAddChildFlow = MutableSharedFlow<Unit>()
        override val openDialogToAddChildFlow: Flow<Unit> = _openDialogToAddChildFlow
        private val _openSettingsToAddEmailFlow = MutableSharedFlow<Unit>()
        override val openSettingsToAddEmailFlow: Flow<Unit> = _openSettingsToAddEmailFlow
        private val _openCommunityFinderSettingsFlow = MutableSharedFlow<Unit>()
        override val openCommunityFinderSettingsFlow: Flow<Unit> = _openCommunityFinderSettingsFlow
        private val _openHubsHelperNoteDialogFlow = MutableSharedFlow<Unit>()
        override val openHubsHelperNoteDialogFlow: Flow<Unit> = _openHubsHelperNoteDialogFlow
        private val _openKarmaHelperNoteDialogFlow = MutableSharedFlow<Unit>()
        override val openKarmaHelperNoteDialogFlow: Flow<Unit> = _openKarmaHelperNoteDialogFlow

        // Persists the hide first and only then signals a rebuild, so the rebuilt list already
        // reflects it.
        override fun onHideHintClick(type: CarouselItemType) {
            scope.launch {
                carouselRepository.hideCarouselItem(type)
                refreshFlow.emit(Unit)
            }
        }

        // Any type not listed here, such as EXPAND_NETWORK, has no primary action and falls
        // through doing nothing.
        override fun onPrimaryClick(type: CarouselItemType) {
            when (type) {
                CarouselItemType.CALENDAR -> connectCalendar()
                CarouselItemType.CITY_HUB -> joinCityHub()
                CarouselItemType.COMPLETE_PROFILE -> addChild()
                CarouselItemType.ADD_EMAIL -> addEmail()
                CarouselItemType.EMAIL_MARKETING -> optIntEmailMarketing()
                CarouselItemType.EMAIL_NOTIFICATIONS -> enableEmailNotifications()
                CarouselItemType.KARMA_INFO -> hideKarmaInfo()
                else -> {}
            }
        }

        // Suggested hub remembered by buildCityHubItem. It stays null until a build finds a hub
        // the user has not joined, and in that case joinCityHub emits nothing even on success. A
        // later build that finds no hub leaves the previous value in place.
        internal var hub: Hub? = null

        private fun joinCityHub() {
            scope.launch {
                // Verification is checked for the user held in Data.currentUser. Any result other
                // than Success goes to onUnverified instead of navigating.
                val status = getUserVerificationStatus.invoke(Data.currentUser)
                if (status is CurrentTrustPlusStateDomain.Success) {
                    hub?._id?.let { _navigateToHubFlow.emit(it) }
                } else {
                    onUnverified(status)
                }
            }
        }

        private fun connectCalendar() {
            scope.launch {
                // TedPermission's coroutine API resolves whether both calendar permissions are
                // granted. A refresh follows only when they are, after which buildCalendarItem
                // returns null.
                val isGranted = TedPermission.create()
                    .setPermissions(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    )
                    .checkGranted()
                if (isGranted) refreshFlow.emit(Unit)
            }
        }

        private fun addChild() {
            scope.launch {
                _openDialogToAddChildFlow.emit(Unit)
            }
        }

        private fun addEmail() {
            scope.launch {
                _openSettingsToAddEmailFlow.emit(Unit)
            }
        }

        // Writes the opt-in before signalling, so the rebuild reads the updated marketing state.
        private fun optIntEmailMarketing() {
            scope.launch {
                userRepository.updateMarketingStatus(true)
                refreshFlow.emit(Unit)
            }
        }

        // Flips the email notification setting, then hides this card before signalling the
        // rebuild, so the rebuilt list leaves the card out whatever the setting now is.
        private fun enableEmailNotifications() {
            scope.launch {
                userRepository.toggleEmailNotifications()
                carouselRepository.hideCarouselItem(CarouselItemType.EMAIL_NOTIFICATIONS)
                refreshFlow.emit(Unit)
            }
        }

        // The primary action on the karma card only dismisses it, while its secondary action in
        // onSecondaryClick opens the help dialog.
        private fun hideKarmaInfo() {
            scope.launch {
                carouselRepository.hideCarouselItem(CarouselItemType.KARMA_INFO)
                refreshFlow.emit(Unit)
            }
        }

        // Only three types have a secondary action. CITY_HUB and KARMA_INFO also have a primary
        // one in onPrimaryClick.
        override fun onSecondaryClick(type: CarouselItemType) {
            when (type) {
                CarouselItemType.EXPAND_NETWORK -> openCommunityFinderSettings()
                CarouselItemType.CITY_HUB -> openHubsHelperNoteDialog()
                CarouselItemType.KARMA_INFO -> openKarmaHelperNoteDialog()
                else -> {}
            }
        }

        // Uses the same verification gate as joinCityHub, so an unverified user reaches
        // onUnverified instead of the settings screen.
        private fun openCommunityFinderSettings() {
            scope.launch {
                val status = getUserVerificationStatus.invoke(Data.currentUser)
                if (status is CurrentTrustPlusStateDomain.Success) {
                    _openCommunityFinderSettingsFlow.emit(Unit)
                } else {
                    onUnverified(status)
                }
            }
        }

        private fun openHubsHelperNoteDialog() {
            scope.launch {
                _openHubsHelperNoteDialogFlow.emit(Unit)
            }
        }

        private fun openKarmaHelperNoteDialog() {
            scope.launch {
                _openKarmaHelperNoteDialogFlow.emit(Unit)
            }
        }

        // EMAIL_MARKETING writes the marketing opt-in and EXPAND_NETWORK the discoverability;
        // every type triggers a rebuild.
        override fun onCarouselCheckedChange(type: CarouselItemType, value: Boolean) {
            scope.launch {
                when (type) {
                    CarouselItemType.EMAIL_MARKETING -> userRepository.updateMarketingStatus(value)
                    CarouselItemType.EXPAND_NETWORK -> handleCarouselCheckedChange(type, value)
                    else -> {}
                }
                refreshFlow.emit(Unit)
            }
        }

        // Reloads the user before refreshing because buildCompleteProfileItem decides from
        // currentUser.children. For example, after the first child is added the count goes from 0
        // to 1 and the rebuild no longer produces that card.
        override fun onChildAdded() {
            scope.launch {
                updateCurrentUser()
                refreshFlow.emit(Unit)
            }
        }

        // Removal takes the same reload and refresh path, so removing the last child lets the
        // complete-profile card be built again.
        override fun onChildRemoved() {
            onChildAdded()
        }

        // Keeps the old user when getMe is not a Success or carries a null user. The assignment is
        // made on the main dispatcher, like the hub write in buildCityHubItem.
        internal suspend fun updateCurrentUser() {
            val result = userRepository.getMe()
            if (result is ResultWrap.Success) {
                val data = result.data
                withContext(Dispatchers.Main) {
                    data.user?.let { currentUser = it }
                }
            }
        }

        internal suspend fun buildExpandNetworkItem(): ExpandNetworkCarouselItem {
            // A null isDiscoverable counts as not discoverable. The nearby-parents count is
            // fetched on every build.
            val discoverable = currentUser.isDiscoverable ?: false
            val count = communityFinderRepo.getParentsNearbyCount()
            return carouselItemsFactory.createExpandNetworkCarouselItem(count, discoverable)
        }

        internal fun buildCalendarItem(): CalendarCarouselItem? {
            // Offered only while calendar permission is missing, checked against the application
            // context on each build.
            return if (!CalendarPermission.isGranted(App.context)) {
                carouselItemsFactory.createCalendarCarouselItem()
            } else {
                null
            }
        }

        internal suspend fun buildCityHubItem(): CityHubCarouselItem? {
            // A null from get() or a list in which every hub has isMember set both end with no
            // card. Example: for hubs [A member, B not, C not], the card is built for B.
            val hubs = hubsRepository.getSuggestedHubs().get() ?: return null
            val hub = hubs.firstOrNull { !it.isMember } ?: return null
            // Remember the suggested hub so joinCityHub can navigate to it
            withContext(Dispatchers.Main) {
                this@Base.hub = hub
            }
            // The card shows the chosen hub's title and member count.
            return carouselItemsFactory.createCityHubCarouselItem(hub.title, hub.membersCount)
        }

        internal fun buildCompleteProfileItem(): CompleteProfileCarouselItem? {
            // Shown only to users with no children, so one or more children suppresses it.
            if (currentUser.children.size != 0) return null
            return carouselItemsFactory.createCompleteProfileCarouselItem()
        }

        internal fun buildAddEmailItem(): EmailAddCarouselItem? {
            // Shown when the email is null, empty or whitespace only.
            if (!currentUser.email.isNullOrBlank()) return null
            return carouselItemsFactory.createEmailAddCarouselItem()
        }

        internal suspend fun buildEmailMarketingItem(): EmailMarketingCarouselItem? {
            // Built only while occasional email notifications are not allowed.
            if (userRepository.isOccasionalEmailNotificationsAllowed()) return null
            return carouselItemsFactory.createEmailMarketingCarouselItem()
        }

        internal suspend fun buildEmailNotificationsItem(): EmailNotificationCarouselItem? {
            // Built only while email notifications are not allowed, and it also stays out once
            // enableEmailNotifications has hidden it.
            if (userRepository.isEmailNotificationsAllowed()) return null
            return carouselItemsFactory.createEmailNotificationsCarouselItem()
        }

        // Unlike the other builders, this one has no condition and returns a card on every call.
        internal fun buildKarmaInfoItem(): KarmaInfoCarouselItem {
            return carouselItemsFactory.createKarmaInfoCarouselItem()
        }

    }

    companion object {
        /**
         * Forwards every argument unchanged and returns the result typed as Base, which gives
         * callers in the same module access to its internal members.
         */
        fun create(
            userId: String,
            isPreview: Boolean,
            currentUser: User,
            scope: CoroutineScope,
            carouselRepository: CarouselRepository,
            communityFinderRepo: CommunityFinderRepo,
            carouselItemsFactory: CarouselItemsFactory,
            getUserVerificationStatus: GetUserVerificationStatus,
            userRepository: UserRepo,
            hubsRepository: HubsRepo,
            onUnverified: (CurrentTrustPlusStateDomain) -> Unit
        ): Base {
            return Base(
                userId = userId,
                isPreview = isPreview,
                currentUser = currentUser,
                scope = scope,
                carouselRepository = carouselRepository,
                communityFinderRepo = communityFinderRepo,
                carouselItemsFactory = carouselItemsFactory,
                getUserVerificationStatus = getUserVerificationStatus,
                userRepository = userRepository,
                hubsRepository = hubsRepository,
                onUnverified = onUnverified
            )
        }
    }
}
