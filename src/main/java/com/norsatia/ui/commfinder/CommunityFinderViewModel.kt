/*
 * Backs a screen of nearby parents. It keeps the current user's discoverable flag in a state flow,
 * loads nearby counts, and serves paged parent lists split by ID verification. The paged list from
 * the repository is cached in the view model scope and combined with a map of invite statuses
 * keyed by user id, so each item comes out wrapped with its current status. Calling
 * markParentStatus republishes that map, which re-tags the already loaded pages without reloading
 * them. Invites can be sent through askToConnectWithRaw, which updates the map, or through
 * askToConnectWith, which only returns a flow of results.
 */
package com.norsatia.ui.commfinder

import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.api.impls.NearbyParents
import com.norsatia.api.impls.ParentUser
import com.norsatia.core.ErrorBody
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.helpers.IdVerifyStatus
import com.norsatia.repositories.CommunityFinderRepo
import com.norsatia.repositories.UserRepo
import com.norsatia.viewmodels.AbsViewModel
import com.norsatia.viewmodels.GetCurrentUserVerificationStatusDelegate
import com.norsatia.viewmodels.IGetCurrentUserVerificationStatusDelegate
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@HiltViewModel
class CommunityFinderViewModel @Inject constructor(
    private val communityFinderRepo: CommunityFinderRepo,
    private val userRepo: UserRepo,
    private val gson: Gson,
    private val analytics: AppAnalytics,

    currentUserVerificationStatusDelegate: GetCurrentUserVerificationStatusDelegate,
) : AbsViewModel(), IGetCurrentUserVerificationStatusDelegate by currentUserVerificationStatusDelegate {

    /**
     * Per-user invite state; Loading covers the time while a request is in flight.
     */
    sealed interface InviteStatus : Parcelable {
        @Parcelize
        object NotInvited : InviteStatus

        @Parcelize
        object Invited : InviteStatus

        @Parcelize
        object Loading : InviteStatus
    }

    /**
     * Meant to be added to a lifecycle; on every resume it copies the cached user's flag into the
     * flow, and a null flag leaves the previous value. The lambda only reads the flow field when
     * it runs, which is after construction, so the field being declared further down is not a
     * problem.
     */
    val lifecycleEventObserver = LifecycleEventObserver { _, event: Lifecycle.Event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            val isDiscoverable = Data.currentUser.isDiscoverable
            if (isDiscoverable != null) {
                _isUserDiscoverableFlow.value = isDiscoverable
            }
        }
    }

    /**
     * Starts as false until the first resume or a successful update.
     */
    private val _isUserDiscoverableFlow = MutableStateFlow(false)
    private val isUserDiscoverableFlowDelegate by lazy {
        _isUserDiscoverableFlow
    }

    val isUserDiscoverableFlow: Flow<Boolean> get() = isUserDiscoverableFlowDelegate

    /**
     * A null result from the repository leaves the current value unchanged.
     */
    fun updateUserCommunityFinderStatus(isDiscoverable: Boolean) {
        viewModelScope.launch {
            userRepo.updateUserCommunityFinderStatus(isDiscoverable)?.let {
                _isUserDiscoverableFlow.value = it
            }
        }
    }

    /**
     * The request runs when the LiveData is first observed; every call builds a new LiveData and
     * makes a new request.
     */
    fun getParentsNearbyCount(): LiveData<Int> = liveData {
        emit(communityFinderRepo.getParentsNearbyCount())
    }

    fun discoverParentsNearby(): LiveData<NearbyParents?> = liveData {
        emit(communityFinderRepo.discoverParentsNearby())
    }

    private val parentsNearby = MutableLiveData<PagingData<ParentUser>>()
    private val unverifiedParentsNearby = MutableLiveData<PagingData<ParentUser>>()

    /**
     * Mutable source of truth for statuses; only the copies made in markParentStatus are exposed.
     */
    private val parentsNearbyWithInfoMap = HashMap<String, InviteStatus>()

    private val _parentsNearbyWithInfo = MutableStateFlow<Map<String, InviteStatus>>(emptyMap())
    /**
     * Only the Invited status counts, so users that are Loading or NotInvited keep this false.
     */
    val hasInvitedParents = _parentsNearbyWithInfo.map { it.containsValue(InviteStatus.Invited) }

    /**
     * Built once on first access, and it reruns the mapping whenever either the pages or the
     * status map change. For example, with the map {"a": Invited}, the item with _id "a" is tagged
     * Invited and every other item is tagged NotInvited.
     */
    private val _parentsNearbyFlowDelegate: Flow<PagingData<ParentUserExt>> by lazy {
        getParentsNearbyFlowRaw().combine(_parentsNearbyWithInfo) { data, parentsMap ->
            data.map { p ->
                if (parentsMap.isEmpty()) {
                    ParentUserExt(p, InviteStatus.NotInvited)
                } else {
                    if (parentsMap[p._id] == null) {
                        ParentUserExt(p, InviteStatus.NotInvited)
                    } else {
                        ParentUserExt(p, parentsMap[p._id]!!)
                    }
                }
            }
        }
    }

    private val _parentsNearbyFlow get() = _parentsNearbyFlowDelegate
    /**
     * Keeps only parents whose verification status is SUCCESS; a missing idVerification counts as
     * unverified.
     */
    val parentsNearbyFlow get() = _parentsNearbyFlow.map { pagingData -> pagingData.filter { it.parentUser.idVerification?.statusEnum == IdVerifyStatus.SUCCESS } }

    /**
     * The complement of parentsNearbyFlow: every parent not verified with SUCCESS, including those
     * with no idVerification.
     */
    val inverifiedParentsNearbyFlow
        get() = _parentsNearbyFlow.map { pagingData ->
            pagingData.filter {
                it.parentUser.idVerification?.statusEnum != IdVerifyStatus.SUCCESS
            }
        }

    /**
     * Success logs analytics and marks the user Invited. On failure, the throwable message is
     * parsed as an ErrorBody JSON. An ALREADY_INVITED code still ends as Invited, while any other
     * code, or a message that fails to parse or is missing, reverts the user to NotInvited.
     */
    fun askToConnectWithRaw(userId: String) {
        viewModelScope.launch {
            markParentStatus(userId, InviteStatus.Loading)

            communityFinderRepo.askToConnect(userId).let { result ->
                if (result is ResultWrap.Success) {
                    analytics.logEvent(AnalyticsEvent.OnboardingInvitedCommunityFinder())
                    markParentStatus(userId, InviteStatus.Invited)
                } else {
                    try {
                        val errorBody = gson.fromJson((result as? ResultWrap.Failure)?.throwable?.message, ErrorBody::class.java)
                        if (errorBody.code == "ALREADY_INVITED") {
                            markParentStatus(userId, InviteStatus.Invited)
                        } else {
                            markParentStatus(userId, InviteStatus.NotInvited)
                        }
                    } catch (e: Exception) {
                        markParentStatus(userId, InviteStatus.NotInvited)
                    }
                }
            }
        }
    }

    fun markParentStatus(userId: String, status: InviteStatus) {
        parentsNearbyWithInfoMap[userId] = status
        // A fresh copy is stored because storing the same HashMap instance again would compare
        // equal to the old value, and the StateFlow would then emit nothing.
        _parentsNearbyWithInfo.value = parentsNearbyWithInfoMap.toMap()
    }

    /**
     * Returns the same LiveData on every call, and each call starts a collector that lasts until
     * the view model scope is cancelled.
     */
    fun getParentsNearby(): LiveData<PagingData<ParentUser>> = parentsNearby.apply {
        viewModelScope.launch {
            getParentsNearbyFlowRaw().collect { data ->
                value = data.filter { it.idVerification?.statusEnum == IdVerifyStatus.SUCCESS }
            }
        }
    }

    fun getUnverifiedParentsNearby(): LiveData<PagingData<ParentUser>> = unverifiedParentsNearby.apply {
        viewModelScope.launch {
            getParentsNearbyFlowRaw().collect { data ->
                value = data.filter { it.idVerification?.statusEnum != IdVerifyStatus.SUCCESS }
            }
        }
    }

    /**
     * A cold flow that sends the request on each collection and tags every emission with userId.
     * It leaves the status map untouched. A Failure keeps its code; a non-Failure result, or a
     * Failure with no throwable, becomes NetworkError.
     */
    fun askToConnectWith(userId: String): Flow<ResultWrap<String>> = flow {
        emit(ResultWrap.Loading(userId))
        communityFinderRepo.askToConnect(userId).let { result ->
            if (result is ResultWrap.Success) {
                emit(ResultWrap.Success(userId))
            } else {
                val throwable = (result as? ResultWrap.Failure)?.throwable
                val errorBody = try {
                    gson.fromJson(throwable?.message, ErrorBody::class.java)
                } catch (e: Exception) {
                    null
                }
                // An invite that was already sent counts as a successful one
                if (errorBody?.code == "ALREADY_INVITED") {
                    emit(ResultWrap.Success(userId))
                } else {
                    emit((result as? ResultWrap.Failure)?.let { failure -> throwable?.let { ResultWrap.Failure(it, userId, failure.code) } } ?: ResultWrap.NetworkError(userId))
                }
            }
        }
    }

    /**
     * Each call asks the repository for a new flow; cachedIn lets its collectors share the pages
     * already loaded within the view model scope.
     */
    private fun getParentsNearbyFlowRaw(): Flow<PagingData<ParentUser>> {
        return communityFinderRepo.getParentsNearby().cachedIn(viewModelScope)
    }
}
