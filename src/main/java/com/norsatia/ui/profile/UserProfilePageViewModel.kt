/*
 * Drives a user profile page: it loads one user by id, reloads that user whenever a refresh signal
 * arrives, and turns the result into the picture, name, dashboard counters, block title and
 * verification state that the screen observes. Refresh signals go into a buffered channel. That
 * channel is shared once as refreshFlow, so the user loader and the verification flow both see
 * every signal. Each profile section (badges, organisations, hints, family, social profiles,
 * availability, home address, email settings) lives in a delegate created with viewModelScope;
 * this class re-exposes their flows and forwards the screen's callbacks to them. Picture and name
 * edits go to the server through updateUser, which requests a refresh whether the call succeeds or
 * fails.
 */
package com.norsatia.ui.profile

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsatia.api.ApiCallBack
import com.norsatia.data.Data
import com.norsatia.data.model.Child
import com.norsatia.helpers.IdVerifyStatus
import com.norsatia.helpers.isSupportUser
import com.norsatia.mapper.NumberToStringMapper
import com.norsatia.models.Address
import com.norsatia.models.User
import com.norsatia.repositories.CarouselRepository
import com.norsatia.repositories.CommunityFinderRepo
import com.norsatia.repositories.HubsRepo
import com.norsatia.repositories.MediaUploader
import com.norsatia.repositories.OrganisationRepository
import com.norsatia.repositories.UserRepo
import com.norsatia.repositories.UserRepository
import com.norsatia.repositories.VerifyServiceRepository
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.profile.carousel.CarouselItemType
import com.norsatia.ui.profile.carousel.CarouselItemsFactory
import com.norsatia.ui.profile.verifiedaccount.VerifiableService
import com.norsatia.usecase.FaceDetectionUseCase
import com.norsatia.usecase.GetUserVerificationStatus
import com.norsatia.usecase.NotificationSettingsUseCase
import com.norsatia.usecase.TextValidatorUseCase
import com.norsatia.usecase.TextValidatorUseCaseRequest
import com.norsatia.usecase.UserBadgesUseCase
import com.norsatia.utils.UriManager
import com.norsatia.utils.compressImage
import com.norsatia.viewmodels.AbsViewModel
import com.norsatia.viewmodels.GetCurrentUserVerificationStatusDelegate
import com.norsatia.viewmodels.IGetCurrentUserVerificationStatusDelegate
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Built by assisted injection, so userId and isPreview come from the caller through Factory while
 * every other dependency comes from the graph.
 */
class UserProfilePageViewModel @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    @Assisted
    val userId: String,
    @Assisted
    val isPreview: Boolean,
    internal val numberToStringMapper: NumberToStringMapper,
    internal val userRepository: UserRepo,
    internal val faceDetectionUseCase: FaceDetectionUseCase,
    private val mediaUploader: MediaUploader,
    private val textValidatorUseCase: TextValidatorUseCase,
    private val uriManager: UriManager,
    currentUserVerificationStatusDelegate: GetCurrentUserVerificationStatusDelegate,
    organisationRepository: OrganisationRepository,
    userBadgesUseCase: UserBadgesUseCase,
    carouselRepository: CarouselRepository,
    communityFinderRepo: CommunityFinderRepo,
    carouselItemsFactory: CarouselItemsFactory,
    getUserVerificationStatus: GetUserVerificationStatus,
    hubsRepository: HubsRepo,
    verifyServiceRepository: VerifyServiceRepository,
    notificationSettingsUseCase: NotificationSettingsUseCase,
) : AbsViewModel(),
    UserProfileBadgesDelegate,
    UserProfileOrganisationsListDelegate,
    UserProfileOnboardingHintsDelegate,
    UserProfileFamilyInfoDelegate,
    UserProfileVerifiedSocialNetworkProfilesDelegate,
    UserProfileWeeklyAvailabilityDelegate,
    UserProfileHomeAddressDelegate,
    IGetCurrentUserVerificationStatusDelegate by currentUserVerificationStatusDelegate {

    /**
     * The badges delegate gets no refresh signal from this class, so refresh() also has to call
     * refreshBadges on it.
     */
    private val userProfileBadgesDelegate = UserProfileBadgesDelegate.create(
        userId = userId,
        coroutineScope = viewModelScope,
        userBadgesUseCase = userBadgesUseCase,
    )

    /**
     * Data.currentUser is read once here, so the delegate keeps the id of whoever was signed in
     * when this view model was built.
     */
    private val userProfileOrganisationsListDelegate = UserProfileOrganisationsListDelegate.create(
        userId = userId,
        isPreview = isPreview,
        currentUserId = Data.currentUser._id,
        scope = viewModelScope,
        organisationRepository = organisationRepository,
        userRepository = userRepository,
    )

    private val userProfileOnboardingHintsDelegate = UserProfileOnboardingHintsDelegate.create(
        userId = userId,
        isPreview = isPreview,
        currentUser = Data.currentUser,
        scope = viewModelScope,
        carouselRepository = carouselRepository,
        communityFinderRepo = communityFinderRepo,
        carouselItemsFactory = carouselItemsFactory,
        getUserVerificationStatus = getUserVerificationStatus,
        userRepository = userRepository,
        hubsRepository = hubsRepository,
        onUnverified = { viewModelScope.launch { showOnboardingHintsUnverifiedDialog(it) } },
    )

    private val userProfileFamilyInfoDelegate = UserProfileFamilyInfoDelegate.create(
        userId = userId,
        isPreview = isPreview,
        currentUser = Data.currentUser,
        scope = viewModelScope,
        userRepository = userRepository,
        getUserVerificationStatus = getUserVerificationStatus,
        onUnverified = { viewModelScope.launch { showFamilyInfoUnverifiedDialog(it) } },
    )

    /**
     * Its three callbacks pass dialog text, error alerts and navigation back through this view
     * model; the first two launch in viewModelScope.
     */
    private val userProfileVerifiedSocialNetworkProfilesDelegate =
        UserProfileVerifiedSocialNetworkProfilesDelegate.create(
            userId = userId,
            isPreview = isPreview,
            scope = viewModelScope,
            verifyServiceRepository = verifyServiceRepository,
            userRepository = userRepository,
            onShowDialogText = { viewModelScope.launch { showSocialNetworkAlert(it) } },
            showAlert = { viewModelScope.launch { showSocialNetworkErrorAlert(it) } },
            navigateTo = navigateToFunction(),
        )

    /**
     * This positional false fills isUserChild, the parameter that comes after currentUserId in
     * create.
     */
    private val userProfileWeeklyAvailabilityDelegate = UserProfileWeeklyAvailabilityDelegate.create(
        userId = userId,
        isPreview = isPreview,
        scope = viewModelScope,
        currentUserId = Data.currentUser._id,
        false,
        userRepo = userRepository,
    )

    private val userProfileHomeAddressDelegate = UserProfileHomeAddressDelegate.create(
        userId = userId,
        isPreview = isPreview,
        currentUserId = Data.currentUser._id,
        viewModelScope = viewModelScope,
        userRepository = userRepository,
    )

    /**
     * Built with only a scope, the use case and an alert callback; it takes no user id or preview
     * flag.
     */
    private val userProfileEmailAddressAndNotificationSettingsDelegate =
        UserProfileEmailAddressAndNotificationSettingsDelegate.create(
            scope = viewModelScope,
            notificationSettingsUseCase = notificationSettingsUseCase,
            showAlert = { viewModelScope.launch { showAlertSuspending(it) } },
        )

    /**
     * BUFFERED lets send() return without waiting when no one is collecting yet; signals wait in
     * the buffer until refreshFlow starts reading the channel.
     */
    internal val _refreshChannel = Channel<Unit>(Channel.BUFFERED)
    /**
     * A channel hands each element to a single receiver, so shareIn reads it once and fans every
     * signal out to all subscribers. With replay 0 and Lazily, a signal reaches only the
     * subscribers present when it is emitted.
     */
    private val refreshFlow = _refreshChannel
        .receiveAsFlow()
        .shareIn(
            viewModelScope, SharingStarted.Lazily, 0,
        )

    // Loads the user once and again on every refresh signal.
    private val userDataFlow = flow {
        // Emits only when the response holds a user; on a null result the state keeps its previous
        // value, which starts as null.
        val loadUser: suspend () -> Unit = {
            userRepository.getUser(userId).get()?.user?.let { emit(it) }
        }
        loadUser()
        // Suspends here for the life of the flow. Each later refresh signal triggers one more
        // fetch.
        refreshFlow.collect { loadUser() }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * A reload that returns the same picture does not re-emit, so the image is not set again.
     */
    val userPictureFlow = userDataFlow.filterNotNull()
        .map { it.picture }
        .distinctUntilChanged()

    private val _userNameFlow = MutableStateFlow<String?>(null)
    /**
     * take(1) means only the first loaded name is used; after that, only local edits change the
     * name. For example, load "Ann", type "Anna": the flow emits "Ann" then "Anna", and a later
     * reload returning "Anna" adds nothing.
     */
    val userNameFlow: Flow<String> =
        merge(_userNameFlow.filterNotNull(), userDataFlow.filterNotNull().take(1).map { it.name })
            .distinctUntilChanged()

    /**
     * The number is formatted by numberToStringMapper. onStart runs the placeholder step before
     * the first user value arrives.
     */
    private val karmaFlow: Flow<TextValue> = userDataFlow.filterNotNull()
        .map { it.karma }
        .map { TextValue(numberToStringMapper.toString(it)) }
        .onStart { emitKarmaPlaceholder() }
        .distinctUntilChanged()

    private val trustedNetworkFlow: Flow<TextValue> = userDataFlow.filterNotNull()
        .map { it.networkSize }
        .map { TextValue(numberToStringMapper.toString(it)) }
        .onStart { emitTrustedNetworkPlaceholder() }
        .distinctUntilChanged()

    private val groupsCounterFlow: Flow<TextValue> =
        userDataFlow.filterNotNull()
            .map { it.groupCount }
            .map { TextValue(numberToStringMapper.toString(it)) }
            .onStart { emitGroupsCounterPlaceholder() }
            .distinctUntilChanged()

    /**
     * combine waits until each of the three counters has emitted once, so whatever the onStart
     * steps emit is what the dashboard shows before the user has loaded. Karma and trusted network
     * are clickable only when the profile belongs to the current user; groups are always
     * clickable.
     */
    val profilePageDashboardStatsFlow = combine(
        karmaFlow,
        trustedNetworkFlow,
        groupsCounterFlow,
    ) { karma, trustedNetwork, groupsCounter ->
        ProfilePageDashboardStats(
            karmaHours = karma,
            isKarmaHoursClickable = userId == Data.currentUser._id,
            trustedNetwork = trustedNetwork,
            isTrustedNetworkClickable = userId == Data.currentUser._id,
            groups = groupsCounter,
            isGroupsClickable = true,
        )
    }

    /**
     * Built from the same cached user state, so it follows each reload.
     */
    val blockUserTitle: Flow<TextValue> = BlockedTitleFlow(userDataFlow)

    /**
     * A cold flow: each collector triggers its own getUser request, separate from userDataFlow. It
     * emits false when no user comes back.
     */
    val isSupportBadgeVisibleFlow = flow {
        emit(
            userRepository.getUser(userId).get()?.user?.let {
                it.isSupportUser()
            } ?: false,
        )
    }

    /**
     * Eagerly starts collection as soon as the view model is built. Until the first result
     * arrives, observers see IdVerifyStatus.NONE.
     */
    val userVerificationState: Flow<IdVerifyStatus> = ProfileMap10(refreshFlow, this)
        .stateIn(viewModelScope, SharingStarted.Eagerly, IdVerifyStatus.NONE)

    init {
        // Sends one signal at startup; it sits in the channel buffer until refreshFlow starts
        // reading.
        viewModelScope.launch {
            _refreshChannel.send(Unit)
        }
    }

    /**
     * These overrides hand out the delegates' own flow instances, so the screen observes the same
     * state the delegates update.
     */
    override val badgesFlow = userProfileBadgesDelegate.badgesFlow
    override val badgeDialogFlow = userProfileBadgesDelegate.badgeDialogFlow
    override val organisationsStateFlow = userProfileOrganisationsListDelegate.organisationsStateFlow
    override val navigateToOrganisationFlow: Flow<String> =
        userProfileOrganisationsListDelegate.navigateToOrganisationFlow
    override val profileCarouselItemsFlow = userProfileOnboardingHintsDelegate.profileCarouselItemsFlow
    override val navigateToHubFlow = userProfileOnboardingHintsDelegate.navigateToHubFlow
    override val openSettingsToAddEmailFlow = userProfileOnboardingHintsDelegate.openSettingsToAddEmailFlow
    override val openHubsHelperNoteDialogFlow = userProfileOnboardingHintsDelegate.openHubsHelperNoteDialogFlow
    override val openKarmaHelperNoteDialogFlow = userProfileOnboardingHintsDelegate.openKarmaHelperNoteDialogFlow
    override val userAboutFlow = userProfileFamilyInfoDelegate.userAboutFlow
    override val userHouseholdInfoFlow = userProfileFamilyInfoDelegate.userHouseholdInfoFlow
    override val childrenFlow = userProfileFamilyInfoDelegate.childrenFlow
    override val openChildInfoFlow: Flow<Pair<Child, Boolean>> = userProfileFamilyInfoDelegate.openChildInfoFlow
    override val openProfileSettingsPreviewBottomMenu =
        userProfileFamilyInfoDelegate.openProfileSettingsPreviewBottomMenu
    override val openCommunityFinderPreviewDialogFlow: Flow<Unit> =
        userProfileFamilyInfoDelegate.openCommunityFinderPreviewDialogFlow
    override val openCurrentUserProfilePreviewFlow = userProfileFamilyInfoDelegate.openCurrentUserProfilePreviewFlow
    override val verifiedProfilesFlow = userProfileVerifiedSocialNetworkProfilesDelegate.verifiedProfilesFlow
    override val showManageDialogFlow = userProfileVerifiedSocialNetworkProfilesDelegate.showManageDialogFlow
    /**
     * Emits whatever either delegate emits, as it arrives. Values from the two are not paired.
     */
    override val isEditableFlow: Flow<Boolean> = merge(
        userProfileWeeklyAvailabilityDelegate.isEditableFlow,
        userProfileHomeAddressDelegate.isEditableFlow,
    )
    override val availabilitiesFlow = userProfileWeeklyAvailabilityDelegate.availabilitiesFlow
    override val navigateToEditAvailabilities = userProfileWeeklyAvailabilityDelegate.navigateToEditAvailabilities
    override val addressFlow = userProfileHomeAddressDelegate.addressFlow
    override val latLngFlow = userProfileHomeAddressDelegate.latLngFlow
    override val iconImageUrlFlow = userProfileHomeAddressDelegate.iconImageUrlFlow
    override val isCurrentUserFlow: Flow<Boolean> = merge(
        userProfileFamilyInfoDelegate.isCurrentUserFlow,
        userProfileVerifiedSocialNetworkProfilesDelegate.isCurrentUserFlow,
    )
    /**
     * Two delegates can ask to open the add-child dialog. shareIn with replay 0 drops any request
     * emitted while nothing is subscribed.
     */
    override val openDialogToAddChildFlow: SharedFlow<Unit> = merge(
        userProfileOnboardingHintsDelegate.openDialogToAddChildFlow,
        userProfileFamilyInfoDelegate.openDialogToAddChildFlow,
    ).shareIn(viewModelScope, SharingStarted.Lazily, 0)
    override val openCommunityFinderSettingsFlow: SharedFlow<Unit> = merge(
        userProfileOnboardingHintsDelegate.openCommunityFinderSettingsFlow,
        userProfileFamilyInfoDelegate.openCommunityFinderSettingsFlow,
    ).shareIn(viewModelScope, SharingStarted.Lazily, 0)

    /**
     * Badges reload through their delegate; everything driven by refreshFlow reloads through the
     * channel.
     */
    fun refresh() {
        userProfileBadgesDelegate.refreshBadges()
        viewModelScope.launch {
            _refreshChannel.send(Unit)
        }
    }

    /**
     * Stops without saving if the upload gives no URL or no user has loaded yet. The picture is
     * written onto the user object already held in userDataFlow, which does not make that
     * StateFlow emit again; the new picture reaches userPictureFlow through the refresh that
     * updateUser requests.
     */
    fun onImageChange(imageUri: Uri) {
        viewModelScope.launch {
            whileLoading {
                val profilePictureUrl = upload(imageUri) ?: return@whileLoading
                val user = userDataFlow.value ?: return@whileLoading
                user.picture = profilePictureUrl
                updateUser(user)
            }
        }
    }

    /**
     * A user not yet loaded counts as not blocked. The flag passes to toggleUserBlock as
     * isBlocked.
     */
    fun onBlockUserClick() {
        val isUnblockAction = userDataFlow.value?.is_blocked == true

        viewModelScope.launch { toggleUserBlock(isBlocked = isUnblockAction) }
    }

    fun onReportUser() {
        // The report request is sent only when the alert's action is clicked.
        viewModelScope.launch {
            showAlert(
                @Suppress("MagicNumber")
                116,
                onActionClick = {
                    viewModelScope.launch { userRepository.reportUser(userId) }
                },
            )
        }
    }

    /**
     * Validation runs synchronously. Only when every check passes is a new User holding just the
     * trimmed name stored in Data.newUser and sent. The name flow always gets the raw text, so "
     * Ann " sends "Ann" while the field keeps "  Ann ".
     */
    fun onUserNameChange(text: String) {
        val validationUseCaseResponse = textValidatorUseCase(
            request = TextValidatorUseCaseRequest(
                text = text,
            ),
        ).get()

        if (validationUseCaseResponse != null && validationUseCaseResponse.isAllSuccess()) {
            Data.newUser = User().apply {
                name = text.trim()
            }

            updateUser(user = Data.newUser)
        }

        _userNameFlow.value = text
    }

    /**
     * Each step returns null when it fails: the content Uri is converted to a file-scheme Uri, the
     * image is compressed, then the compressed file is uploaded. The result is whatever
     * mediaUploader returns for the file path.
     */
    internal suspend fun upload(uri: Uri): String? {
        val createdFromNotUri = uriManager.createFileSchemeFromContentSchemeUri(
            uri = uri,
        ) ?: return null

        val compressedUri = createdFromNotUri.compressImage(
            context = context,
        ) ?: return null

        return mediaUploader.upload(
            filepath = compressedUri.toString(),
        )
    }

    /**
     * Sends through the UserRepository singleton with a callback, not through the injected
     * userRepository. Both outcomes launch signalRefresh, so the profile is fetched again either
     * way.
     */
    private fun updateUser(user: User) {
        UserRepository.getInstance()
            .updateUserInfoToServer(user, object : ApiCallBack<User>() {
                override fun onSuccess(response: User) {
                    viewModelScope.launch { signalRefresh() }
                }

                // A failed update reloads the user from the server, so the cached picture and
                // the name field show the saved values again.
                override fun onFailure(code: Int) {
                    // The name is restored from the user cached before the reload, so the field
                    // stops showing the name the server did not save.
                    userDataFlow.value?.name?.let { _userNameFlow.value = it }
                    viewModelScope.launch { signalRefresh() }
                }
            })
    }

    /**
     * The override callbacks below pass their arguments straight to the delegate that owns that
     * section.
     */
    override fun onBadgeClick(badgeId: String) {
        userProfileBadgesDelegate.onBadgeClick(badgeId)
    }

    override fun onBadgeDialogDismiss() {
        userProfileBadgesDelegate.onBadgeDialogDismiss()
    }

    override fun refreshBadges() {
        userProfileBadgesDelegate.refreshBadges()
    }

    override fun onOrganisationClick(organisationId: String) {
        userProfileOrganisationsListDelegate.onOrganisationClick(organisationId)
    }

    override fun onHideHintClick(type: CarouselItemType) {
        userProfileOnboardingHintsDelegate.onHideHintClick(type)
    }

    override fun onPrimaryClick(type: CarouselItemType) {
        userProfileOnboardingHintsDelegate.onPrimaryClick(type)
    }

    override fun onSecondaryClick(type: CarouselItemType) {
        userProfileOnboardingHintsDelegate.onSecondaryClick(type)
    }

    override fun onCarouselCheckedChange(type: CarouselItemType, value: Boolean) {
        userProfileOnboardingHintsDelegate.onCarouselCheckedChange(type, value)
    }

    override fun onUserAboutChange(text: String) {
        userProfileFamilyInfoDelegate.onUserAboutChange(text)
    }

    override fun onUserHouseholdInfoChange(text: String) {
        userProfileFamilyInfoDelegate.onUserHouseholdInfoChange(text)
    }

    override fun onAddChildrenClick() {
        userProfileFamilyInfoDelegate.onAddChildrenClick()
    }

    override fun onChildClick(childId: String) {
        userProfileFamilyInfoDelegate.onChildClick(childId)
    }

    override fun onCommunityFinderSettingsClick() {
        userProfileFamilyInfoDelegate.onCommunityFinderSettingsClick()
    }

    override fun onChangeProfileAppearanceClick() {
        userProfileFamilyInfoDelegate.onChangeProfileAppearanceClick()
    }

    override fun onTwitterOauthResult(oauthVerifier: String?) {
        userProfileVerifiedSocialNetworkProfilesDelegate.onTwitterOauthResult(oauthVerifier)
    }

    override fun onButtonClick(activity: AbsActivity, service: VerifiableService) {
        userProfileVerifiedSocialNetworkProfilesDelegate.onButtonClick(activity, service)
    }

    override fun onLinkedInResult(uri: Uri) {
        userProfileVerifiedSocialNetworkProfilesDelegate.onLinkedInResult(uri)
    }

    override fun onInstagramResult(uri: Uri) {
        userProfileVerifiedSocialNetworkProfilesDelegate.onInstagramResult(uri)
    }

    override fun onDisconnect(service: VerifiableService) {
        userProfileVerifiedSocialNetworkProfilesDelegate.onDisconnect(service)
    }

    override fun onRefresh(service: VerifiableService) {
        userProfileVerifiedSocialNetworkProfilesDelegate.onRefresh(service)
    }

    override fun onDismiss() {
        userProfileVerifiedSocialNetworkProfilesDelegate.onDismiss()
    }

    override fun onEditAvailabilities() {
        userProfileWeeklyAvailabilityDelegate.onEditAvailabilities()
    }

    override fun updateAvailabilities() {
        userProfileWeeklyAvailabilityDelegate.updateAvailabilities()
    }

    override fun onAddressUpdate(address: Address) {
        userProfileHomeAddressDelegate.onAddressUpdate(address)
    }

    /**
     * Both the hints carousel and the family section depend on the child list, so both are told.
     */
    override fun onChildAdded() {
        userProfileOnboardingHintsDelegate.onChildAdded()
        userProfileFamilyInfoDelegate.onChildAdded()
    }

    override fun onChildRemoved() {
        userProfileOnboardingHintsDelegate.onChildRemoved()
        userProfileFamilyInfoDelegate.onChildRemoved()
    }

    /**
     * Supplies the two runtime values that dependency injection cannot provide.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            userId: String,
            isPreview: Boolean,
        ): UserProfilePageViewModel
    }

    companion object {

        /**
         * The id passed here becomes the created view model's userId.
         */
        fun provideFactory(
            assistedFactory: Factory,
            organisationId: String,
            isPreview: Boolean,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Returns the profile view model whatever modelClass asks for, cast unchecked to T.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(organisationId, isPreview) as T
        }
    }
}
