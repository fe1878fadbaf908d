/*
 * Drives the onboarding screens: it loads phone-book contacts and the friends found among them,
 * joins a group or redeems a friend referral code, sends app or group invites by e-mail or SMS,
 * and tracks the user's organisations and organisation invites. Each screen state sits in a
 * private MutableStateFlow and is exposed read-only, and almost all work runs in viewModelScope
 * coroutines that write those flows. Contacts and invitation links load in init. Organisations
 * reload on every ON_RESUME once the UI registers lifecycleEventObserver. Any successful invite
 * marks the user as able to proceed, and reset only clears that flag while nothing else has
 * succeeded.
 */
package com.norsatia.ui.onboarding

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.data.model.OrganisationDetailsDomain
import com.norsatia.enums.Alerts
import com.norsatia.helpers.StorageHelper
import com.norsatia.models.Group
import com.norsatia.models.User
import com.norsatia.models.friends.InviteLink
import com.norsatia.models.friends.getGeneralLink
import com.norsatia.repositories.FriendsRepo
import com.norsatia.repositories.GroupsRepo
import com.norsatia.repositories.OrganisationRepository
import com.norsatia.repositories.UserRepo
import com.norsatia.repositories.invite.FetchContactsTask
import com.norsatia.ui.profile.OrganisationInProfileCardItemUi
import com.norsatia.usecase.GetUserVerificationStatus
import com.norsatia.utils.Permissions
import com.norsatia.utils.UtilityHelper
import com.norsatia.viewmodels.AbsViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

class OnboardingViewModel @Inject constructor(
        @ApplicationContext internal val app: Context,
    private val friendsRepo: FriendsRepo,
        internal val groupsRepo: GroupsRepo,
        internal val userRepo: UserRepo,
        private val organisationRepository: OrganisationRepository,
        private val analytics: AppAnalytics,
        internal val getUserVerificationStatus: GetUserVerificationStatus
) : AbsViewModel() {

    private val storageHelper = StorageHelper(app)

    /**
     * The UI must add this observer to a lifecycle for it to act. Only ON_RESUME does anything: it
     * refetches organisations, so memberships or invites accepted elsewhere show up when the user
     * returns.
     */
    val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                checkOrgs()
            }
            else -> Unit
        }
    }

    /**
     * Starts as an empty Success, not Empty, so before refreshContacts marks it Loading collectors
     * see an empty list rather than an unloaded state.
     */
    private val _allContacts = MutableStateFlow<ResultWrap<List<User>>>(ResultWrap.Success(listOf()))
    val allContacts: Flow<ResultWrap<List<User>>> = _allContacts
    private val _friendsFromContacts = MutableStateFlow<ResultWrap<List<User>>>(ResultWrap.Success(listOf()))
    val friendsFromContacts: Flow<ResultWrap<List<User>>> = _friendsFromContacts
    internal val _joinedGroup = MutableStateFlow<ResultWrap<Group>>(ResultWrap.Empty())
    val joinedGroup: Flow<ResultWrap<Group>> = _joinedGroup
    internal val _refereeFriend = MutableStateFlow<ResultWrap<User>>(ResultWrap.Empty())
    val refereeFriend: Flow<ResultWrap<User>> = _refereeFriend
    private val _canProceedToApp = MutableStateFlow(false)
    val canProceedToApp: Flow<Boolean> = _canProceedToApp
    private val _isWaitListRequestSent = MutableStateFlow(false)
    val isWaitListRequestSent: Flow<Boolean> = _isWaitListRequestSent

    /**
     * Null means no group link has been fetched, or it was dropped by inviteContactsDismiss. While
     * it is set, invites carry the group link and message and are logged as group shares.
     */
    internal var _groupInviteLink: String? = null
    internal var _invitationLinks: List<InviteLink>? = null

    internal val _joinedOrganisations = MutableStateFlow<List<OrganisationDetailsDomain>>(emptyList())
    val joinedOrganisations: Flow<List<OrganisationInProfileCardItemUi>> =
        OnboardingOrganisationsFlow(_joinedOrganisations)

    internal val _invitedToTrustPlusRequiredOrganisationsFlow =
        MutableStateFlow<List<OrganisationDetailsDomain>>(emptyList())

    /**
     * Set to true only after a successful invites fetch and never reset. It is read when a
     * collector starts collecting invitedToTrustPlusRequiredOrganisationsStateFlow.
     */
    private var invitesLoaded = false

    /**
     * Until invites are loaded, drop(1) discards the StateFlow's current value, which is the empty
     * initial list. The onStart seed is emitted first instead, so collectors never map that
     * placeholder list.
     */
    val invitedToTrustPlusRequiredOrganisationsStateFlow: Flow<OnboardingTrustPlusOrganizationsInviteStateUi.Default> =
        OnboardingViewModelInlinedMap1(flow {
            // The branch is chosen each time the flow block runs, that is, per collector. A
            // collector that starts after the first successful load gets the current list at once,
            // without the drop.
            emitAll(
                if (invitesLoaded) _invitedToTrustPlusRequiredOrganisationsFlow
                else _invitedToTrustPlusRequiredOrganisationsFlow.drop(1)
            )
        }, this)
            .onStart(TrustPlusInviteLoadingCollector())

    /**
     * Eagerly starts sharing in viewModelScope at construction, so the value stays current with no
     * collectors and reads false until a non-empty invite list arrives.
     */
    val hasTrustPlusOrganisationsInvitesFlow: StateFlow<Boolean> =
        _invitedToTrustPlusRequiredOrganisationsFlow.map { it.isNotEmpty() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val isInOrganisationFlow: Flow<Boolean> = joinedOrganisations.map { it.isNotEmpty() }

    private val _openOrganisationFlow = MutableSharedFlow<String>()
    val openOrganisationFlow: SharedFlow<String> = _openOrganisationFlow.asSharedFlow()

    /**
     * Two requests run one after the other in a single coroutine: joined organisations first, then
     * invites. A failure in the first does not stop the second.
     */
    fun checkOrgs() {
        viewModelScope.launch {
            val joinedResult = organisationRepository.getMyOrganisations()
            joinedResult.handle(onSuccess = JoinedOrganisationsHandler(this@OnboardingViewModel))

            val invitesResult = organisationRepository.getOrganisationInvites()
            invitesResult.handle(onSuccess = InvitedOrganisationsHandler(this@OnboardingViewModel))
            // A failed invites fetch leaves the flag as it was, so a later collector still skips
            // the placeholder list until some fetch succeeds.
            if (invitesResult is ResultWrap.Success) invitesLoaded = true
        }
    }

    /**
     * Withdraws permission to proceed only when the user has no organisation, no joined group and
     * no redeemed referral; any one of them keeps the current flag.
     */
    fun reset() {
        viewModelScope.launch {
            val hasJoinedOrgs = _joinedOrganisations.value.isNotEmpty()
            val hasFoundGroup = _joinedGroup.value is ResultWrap.Success
            val hasFoundReferralFriend = _refereeFriend.value is ResultWrap.Success

            if (hasJoinedOrgs || hasFoundGroup || hasFoundReferralFriend)
                return@launch
            _canProceedToApp.emit(false)
        }
    }

    /**
     * Runs after every property above is initialised, since Kotlin runs initialisers and init
     * blocks in declaration order; both calls use the flows and storageHelper declared earlier.
     */
    init {
        refreshContacts()
        requestInvitationLinks()
    }

    fun refreshContacts() {
        // Both lists show Loading until the contact scan and the friend lookups finish; on the IO
        // dispatcher the phone-book read stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _allContacts.emit(ResultWrap.Loading())
            // Add loading to friends contacts as the api also needs to be loaded
            _friendsFromContacts.emit(ResultWrap.Loading())

            // Refreshed first so the dismissed-invite lists below come from the latest user; with
            // no current user both are empty.
            userRepo.refreshUser()

            val usersDismissedPhones =
                    Data.currentUser?.externalInvitesViaEmail ?: emptyList()
            val usersDismissedEmails =
                    Data.currentUser?.externalInvitesViaPhone ?: emptyList()

            // Without contacts permission both flows end as empty Success, and no friend or
            // Facebook lookup is made.
            val allContacts = when {
                Permissions.isContactsPermissionGranted(app) -> {
                    val result = FetchContactsTask.getContactsFromPhoneContacts(
                        app,
                        usersDismissedEmails,
                        usersDismissedPhones
                    )
                    // Only contacts that can be reached by e-mail or phone
                    _allContacts.emit(ResultWrap.Success(result.allContacts.filter {
                        !it.emails.isNullOrEmpty() || !it.phones.isNullOrEmpty()
                    }))

                    // Phone-book matches come first, then Facebook friends; the lists are joined
                    // as they are, so a user found both ways appears twice.
                    getUserContacts(
                            result.phones,
                            result.emails
                    ) + getFacebookUserContacts()
                } else -> {
                    _allContacts.emit(ResultWrap.Success(listOf()))
                    listOf()
                }
            }

            _friendsFromContacts.emit(ResultWrap.Success(allContacts))
        }
    }

    /**
     * Makes no network call when there is nothing to match. A failed or empty response gives an
     * empty list.
     */
    private suspend fun getUserContacts(phones: List<String>, emails: List<String>): List<User> {
        return if (phones.isEmpty() && emails.isEmpty()) {
            listOf()
        } else {
            friendsRepo.getContactFriends(phones, emails).get()?.users
                    ?: listOf()
        }
    }

    private suspend fun getFacebookUserContacts(): List<User> {
        // With no stored token this yields an empty list without a request; each returned user is
        // flagged as a Facebook user in place.
        return storageHelper.getStringFromPreferences("CR_FACEBOOK_TOKEN")
                ?.let { token ->
                    friendsRepo.getFacebookFriends(token).get()?.users
                            ?.map { user ->
                                user.apply {
                                    isFacebookUser = true
                                }
                            }
                }
                ?: listOf()
    }

    /**
     * itemPosition indexes the current friends list, and a position outside it throws. Only a
     * successful request marks the row invited, logs the event and lets the user proceed.
     */
    fun sendInvite(userId: String, itemPosition: Int) {
        viewModelScope.launch {
            val response = friendsRepo.sendFriendRequest(userId)
            if (response is ResultWrap.Success) {
                (_friendsFromContacts.value as? ResultWrap.Success)?.data?.get(
                    itemPosition
                )?.isInvited = true
                // Rewraps the state around a copy of the list after the row above was changed in
                // place.
                _friendsFromContacts.value = _friendsFromContacts.value.mapResponse { it?.toList() ?: emptyList() }
                analytics.logEvent(AnalyticsEvent.OnboardingInvitedContact())
                markCanProceedToApp()
            }
            if (response is ResultWrap.Failure) {
                // The alert runs in a separate child coroutine.
                viewModelScope.launch {
                    InviteFailureAlert(response, this@OnboardingViewModel)(this)
                }
            }
        }
    }

    /**
     * Ignored once a group is joined. A code shorter than 3 characters, for example "ab", becomes
     * a Failure and no request is made. Otherwise the join runs under whileLoading.
     */
    fun tryJoinGroup(groupCode: String) {
        viewModelScope.launch {
            if (_joinedGroup.value is ResultWrap.Success)
                return@launch

            if (groupCode.isEmpty() || groupCode.length < 3) {
                _joinedGroup.value = ResultWrap.Failure(Throwable(Alerts.get(155).message))
                return@launch
            }

            whileLoading {
                OnboardingJoinGroup(this@OnboardingViewModel, groupCode)()
            }
        }
    }

    /**
     * The row is marked invited and the user may proceed before the message is sent, so both
     * happen even if no e-mail or SMS app handles the request.
     */
    fun sendInfoToContact(context: Context, contactItem: String, itemPosition: Int) {
        viewModelScope.launch {
            (_allContacts.value as? ResultWrap.Success)?.data?.get(itemPosition)?.isInvited = true
            _allContacts.value = _allContacts.value.mapResponse { it?.toList() ?: emptyList() }
            markCanProceedToApp()

            val inviteLink = getInviteLink()

            // The message resource is chosen by the same check as the link in getInviteLink, so
            // group wording goes with a group link.
            val messageRes = when {
                _groupInviteLink != null -> R.string.Share_group_invite_fir
                else -> R.string.Share_app_invite
            }

            // A contact string with "@" counts as an e-mail address; anything else goes by SMS.
            if (contactItem.contains("@")) {
                UtilityHelper.sendEmail(
                        context,
                        contactItem,
                        context.getString(R.string.Share_email_invite_title),
                        context.getString(messageRes, inviteLink)
                )

                // The invite is recorded with the repository only for app invites. With a group
                // link only a group-share event is logged.
                if (_groupInviteLink == null) {
                    analytics.logEvent(AnalyticsEvent.Share.PhoneEmail(isEmail = true))
                    friendsRepo.markInviteSent(contactItem, true)
                } else analytics.logEvent(AnalyticsEvent.Share.GroupShare)

            } else {
                UtilityHelper.sendSMS(
                        context,
                        contactItem,
                        context.getString(messageRes, inviteLink)
                )

                if (_groupInviteLink == null) {
                    analytics.logEvent(AnalyticsEvent.Share.PhoneEmail(isEmail = false))
                    friendsRepo.markInviteSent(contactItem, false)
                } else analytics.logEvent(AnalyticsEvent.Share.GroupShare)
            }
        }
    }

    /**
     * Leaving the invite page drops the group link it asked for, so later invites are app invites.
     */
    fun inviteContactsDismiss() {
        _groupInviteLink = null
    }

    /**
     * Sends the invite to each picked phone number or e-mail address, the way a single contact is
     * invited.
     */
    fun inviteContactsSubmit(context: Context, contacts: List<String>, message: String) {
        // Each contact string is matched to the first contact whose phone or e-mail values contain
        // it. Strings with no match are skipped, and each match starts its own send.
        val all = (_allContacts.value as? ResultWrap.Success)?.data.orEmpty()
        contacts.forEach { contact ->
            val position = all.indexOfFirst {
                it.phones?.containsValue(contact) == true || it.emails?.containsValue(contact) == true
            }
            if (position >= 0) sendInfoToContact(context, contact, position)
        }
    }

    fun sendJoinWaitListRequest() {
        viewModelScope.launch {
            // The request result counts as sent only when it is a Success; a Failure or any other
            // result emits false.
            val isRequestSent = whileLoading { JoinWaitListSender(this@OnboardingViewModel)() }.let { it is ResultWrap.Success }

            if (isRequestSent)
                analytics.logEvent(AnalyticsEvent.OnboardingJoinedWaitList())

            _isWaitListRequestSent.emit(isRequestSent)
        }
    }

    /**
     * The proceed flag is emitted before the tutorial is stored as shown, so the UI can react
     * without waiting for the save.
     */
    fun markCanProceedToApp() {
        viewModelScope.launch {
            _canProceedToApp.emit(true)
            userRepo.setUserTutorialShown(true)
        }
    }

    /**
     * Priority: the fetched group link, then the general link among the invitation links, then a
     * fixed install link when neither is there.
     */
    private fun getInviteLink(): String {
        return _groupInviteLink
                ?: _invitationLinks?.getGeneralLink()
                ?: "https://invite.example/install"
    }

    fun requestGroupInviteLink(groupId: String) {
        viewModelScope.launch {
            groupsRepo.getGroupInvitationLink(groupId)
                .handle(onSuccess = GroupInviteLinkHandler(this@OnboardingViewModel))
        }
    }

    private fun requestInvitationLinks() {
        viewModelScope.launch {
            friendsRepo.getInvitationLinks()
                .handle(onSuccess = InvitationLinksSaver(this@OnboardingViewModel)::invoke)
        }
    }

    /**
     * Ignored once a referral has been redeemed or when the input is blank; otherwise the apply
     * step runs under whileLoading.
     */
    fun applyFriendReferralLink(input: String) {
        viewModelScope.launch {
            if (_refereeFriend.value is ResultWrap.Success)
                return@launch

            if (input.isBlank())
                return@launch

            whileLoading(ApplyFriendReferralLinkStep(input, this@OnboardingViewModel))
        }
    }

    /**
     * On failure a missing throwable becomes a new Throwable and a missing status code becomes 0,
     * so the error handler always gets values, plus the code that was tried.
     */
    internal suspend fun applyUserReferralCode(code: String) {
        friendsRepo.redeemInvitationLink(code).handle(
            onFailure = { throwable, errorBody, _, statusCode ->
                ReferralCodeErrorHandler(this)(throwable ?: Throwable(), errorBody, code, statusCode ?: 0)
            },
            onSuccess = ReferralCodeSuccessHandler(this)
        )
    }

    /**
     * Lists the titles of the organisations in the current invite list, separated by ", "; with no
     * invites the result is an empty string.
     */
    fun onSkipTrustPlusOrganisationsInvite(): String {
        return _invitedToTrustPlusRequiredOrganisationsFlow.value
            .joinToString(", ", transform = OrganisationTitleTransform)
    }
}
