/*
 * Shows the results of a private-care search for a fixed time window as a list of rows and as map
 * markers, and handles the taps on them. At first use it asks the search use case to run for the
 * window, and the results then arrive through the use case's flow. The cached results, the
 * expanded ids and the invited ids are shared by both outputs and by the click handlers. Filter
 * toggles, friend requests and hub joins only ask the use case to rerun, and the UI is rebuilt
 * from whatever the flow emits next.
 */
package com.norsatia.ui.findcare.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.core.Model
import com.norsatia.data.Data
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.findcare.CareOrPlaydatePopupFactory
import com.norsatia.ui.model.ListHeaderSmallUi
import com.norsatia.ui.model.ListHeaderUi
import com.norsatia.usecase.SearchForPrivateCareRequest
import com.norsatia.usecase.SearchForPrivateCareResponse
import com.norsatia.usecase.SearchForPrivateCareUseCase
import com.norsatia.usecase.SearchResultForPrivateCare.Users
import com.norsatia.usecase.SendCareRequestUseCase
import com.norsatia.usecase.SendCareRequestUseCaseRequest
import com.norsatia.usecase.SendCareRequestUseCaseResponse
import com.norsatia.usecase.SendFriendshipRequestRequest
import com.norsatia.usecase.SendFriendshipRequestUseCase
import com.norsatia.utils.UtilityHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The assisted arguments come from provideFactory: epoch seconds for the window, the chosen
 * children's ids and a zone id.
 */
class SearchCareResultsViewModel @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    private val sendCareRequestUseCase: SendCareRequestUseCase,
    private val searchForPrivateCareUseCase: SearchForPrivateCareUseCase,
    private val analytics: AppAnalytics,
    private val sendFriendshipRequestUseCase: SendFriendshipRequestUseCase,
    @Assisted("timeFrom") _timeFrom: Long,
    @Assisted("timeTo") _timeTo: Long,
    @Assisted private val selectedKids: List<String>,
    @Assisted timeZoneId: String,
) : SearchCareOrPlaydateViewModel() {
    /**
     * ZoneId.of throws for an unknown zone id, so a bad id fails construction; both bounds are the
     * same instants, shown in that zone.
     */
    private val timeFrom = ZonedDateTime.ofInstant(Instant.ofEpochSecond(_timeFrom), ZoneId.of(timeZoneId))
    private val timeTo = ZonedDateTime.ofInstant(Instant.ofEpochSecond(_timeTo), ZoneId.of(timeZoneId))
    /**
     * Holds the userIds of unavailable friends whose availability row is shown open; it is changed
     * only by replacing the list in onPrimaryButtonClick.
     */
    private val expandedIdsFlow = MutableStateFlow(listOf<String>())
    /**
     * Holds userIds added after a care request succeeds; it lives only as long as this ViewModel.
     */
    private val invitedIdsFlow = MutableStateFlow(listOf<String>())

    /**
     * With Lazily sharing, upstream starts on the first collector, and onStart then triggers the
     * search for the window. mapNotNull drops emissions whose get() is null, so the last good
     * result stays. The empty initial value lets value be read safely by the click handlers before
     * any result arrives.
     */
    private val searchResultsFlow: StateFlow<SearchForPrivateCareResponse> = searchForPrivateCareUseCase.flow(SearchForPrivateCareRequest.NoParams)
        .onStart { searchForPrivateCareUseCase.rerun(SearchForPrivateCareRequest.Default(timeFrom, timeTo)) }
        .mapNotNull { it.get() }
        .stateIn(viewModelScope, SharingStarted.Lazily, SearchForPrivateCareResponse(emptyList(), emptyList(), emptyMap()))

    /**
     * Any change to the results, the expanded ids or the invited ids rebuilds the whole list off
     * the main thread.
     */
    val searchResultsUiFlow: Flow<List<Model.Ui>> = combine(
        searchResultsFlow,
        expandedIdsFlow,
        invitedIdsFlow,
    ) { searchResults, expandedIds, invitedIds ->
        val uis = mutableListOf<Model.Ui>()
        // Remembers the hub of the previous hub member so that headers are inserted only when the
        // hub changes. For members in hubs A, A, B the list gets the section header, header A, two
        // rows, header B, one row; a hub that comes back after another gets a second header.
        var lastHubId: String? = null
        searchResults.users.forEach {
            uis.add(
                if (it is Users.Friend) {
                    CareSearchResultUserUi(
                        userId = it.userId,
                        name = TextValue(it.name),
                        pictureUrl = it.pictureUrl,
                        distance = if (it.isAvailable) getDistance(it.coordinates.latitude, it.coordinates.longitude)
                        else TextValue(R.string.Availability_unavailable),
                        requestedStatus = when {
                            // The branches are checked in order, so the requested state wins over
                            // the available and the expanded labels.
                            invitedIds.contains(it.id) -> TextValue(R.string.Button_title_requested)
                            it.isAvailable -> TextValue(R.string.Button_title_invite)
                            expandedIds.contains(it.userId) -> TextValue(R.string.Availability_unavailable_hide)
                            else -> TextValue(R.string.Availability_unavailable_show)
                        },
                        primaryButtonState = ButtonState(
                            TextValue(),
                            drawableId = if (it.isAvailable) R.drawable.ic_smile else R.drawable.ic_clock_2,
                            isEnabled = !invitedIds.contains(it.id),
                        ),
                        isExpanded = expandedIds.contains(it.userId),
                        backgroundColor = if (it.isAvailable) R.color.white else R.color.color2PercentBlack,
                        availability = it.availability,
                    )
                } else {
                    // Any subtype other than Friend is cast to HubMember, and another subtype
                    // would throw here.
                    it as Users.HubMember
                    CareSearchResultUserUi(
                        userId = it.userId,
                        name = TextValue(it.name),
                        pictureUrl = it.pictureUrl,
                        distance = getDistance(it.coordinates.latitude, it.coordinates.longitude),
                        requestedStatus = if (it.isFriendRequestSent) TextValue(R.string.Request_sent_label)
                        else TextValue(R.string.Button_title_add_friend),
                        primaryButtonState = ButtonState(
                            TextValue(),
                            drawableId = R.drawable.ic_waving_hand,
                            isEnabled = !it.isFriendRequestSent,
                        ),
                        backgroundColor = R.color.white,
                        availability = emptyList(),
                        isExpanded = expandedIds.contains(it.userId),
                    ).also { userUi ->
                        // Hub members are grouped under one section header and a small header per hub
                        if (lastHubId == null) uis.add(ListHeaderUi(TextValue(R.string.Community_finder_parents_header)))
                        // The headers are added in also, before the outer add, so they come above
                        // the member's row. A hub with no title gets an empty header.
                        if (lastHubId != it.hubId) uis.add(ListHeaderSmallUi(TextValue(searchResults.hubsIdToTitle[it.hubId] ?: "")))
                        lastHubId = it.hubId
                    }
                }
            )
        }
        // Returns the finished list for this emission of the three sources.
        uis
    }.flowOn(Dispatchers.Default)

    /**
     * Friends always become user markers. Hub members become active hub markers at their own
     * coordinates only when they share a hub with the current user. Unjoined hubs are added as
     * inactive hub markers. Eager sharing with onEach pushes markers through updateMarkers even
     * with no collector, and it also starts searchResultsFlow, and so the search, as soon as the
     * ViewModel exists.
     */
    val searchResultsOnMapUiFlow: Flow<List<SearchResultMarkerOnMap>> =
        searchResultsFlow.map { searchResult ->
            searchResult.users.mapNotNull { user ->
                if (user is Users.Friend)
                    SearchResultMarkerOnMap.User(
                        id = user.id,
                        name = user.name,
                        pictureUrl = user.pictureUrl,
                        isAvailable = user.isAvailable,
                        latitude = user.coordinates.latitude,
                        longitude = user.coordinates.longitude,
                    )
                else {
                    user as Users.HubMember
                    // Hub members outside the current user's hubs get no marker.
                    if (user.isInTheSameHubAsMe)
                        SearchResultMarkerOnMap.Hub(
                            id = user.id,
                            isActive = true,
                            latitude = user.coordinates.latitude,
                            longitude = user.coordinates.longitude,
                        )
                    else null
                }
            } + searchResult.hubs.mapNotNull { hub ->
                if (!hub.isJoined)
                    SearchResultMarkerOnMap.Hub(
                        id = hub.id,
                        isActive = false,
                        latitude = hub.coordinates.latitude,
                        longitude = hub.coordinates.longitude,
                    )
                else null
            }
        }
            .onEach { updateMarkers(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Launched in viewModelScope, so the rerun is cancelled if the ViewModel is cleared first; the
     * new results come back through searchResultsFlow.
     */
    override fun onFilterUnavailableFriendsChange(includeUnavailableFriends: Boolean) {
        viewModelScope.launch {
            searchForPrivateCareUseCase.rerun(
                SearchForPrivateCareRequest.ToggleFilters(includeUnavailableFriends = includeUnavailableFriends)
            )
        }
    }

    /**
     * Only includeHubMembers is passed here, as with the other filter toggle.
     */
    override fun onFilterHubMembersChange(includeHubMembers: Boolean) {
        viewModelScope.launch {
            searchForPrivateCareUseCase.rerun(
                SearchForPrivateCareRequest.ToggleFilters(includeHubMembers = includeHubMembers)
            )
        }
    }

    /**
     * The marker id is matched against user userIds first and then hub ids, so a user match wins
     * if both match; an id matching neither does nothing.
     */
    override fun onMarkerClick(markerId: String, _context: AbsActivity) {
        viewModelScope.launch {
            val popupFactory = CareOrPlaydatePopupFactory(analytics, _context)
            // Reads the current cached results, which are empty before the first search result
            // arrives.
            val searchResultForUser = searchResultsFlow.value.users.firstOrNull { it.userId == markerId }
            val searchResultForHub = searchResultsFlow.value.hubs.firstOrNull { it.id == markerId }
            when {
                searchResultForUser != null -> {
                    // Friends get the care popup, which shows whether they were already invited.
                    // Hub members get the request popup. Both route the popup button to
                    // onPrimaryButtonClick with isFromList left false.
                    val userData = if (searchResultForUser is Users.Friend) {
                        popupFactory.forCareResult(
                            model = searchResultForUser,
                            isUserRequested = invitedIdsFlow.value.contains(searchResultForUser.userId),
                            onPrimaryButtonClick = { userId -> onPrimaryButtonClick(userId) },
                        )
                    } else {
                        popupFactory.forCareRequest(
                            model = searchResultForUser as Users.HubMember,
                            onPrimaryButtonClick = { userId -> onPrimaryButtonClick(userId) }
                        )
                    }
                    showPopupWindows(userData)
                }

                // Joining from this dialog leads to onHubJoined, which refreshes the search.
                searchResultForHub != null -> {
                    showSuggestedUnjoinedHubDialog(
                        hubId = searchResultForHub.id,
                        hubTitle = searchResultForHub.title,
                        hubPictureUrl = searchResultForHub.pictureUrl,
                        hubMembersAmount = searchResultForHub.membersAmount,
                    )
                }
            }
        }
    }

    /**
     * The helper takes longitude before latitude for both points, and the current user's address
     * may be null; the !! throws if the helper returns null.
     */
    private fun getDistance(lat: Double, lon: Double): TextValue {
        val distance = UtilityHelper.getDistanceBetweenLocations(
            context,
            Data.currentUser.address?.longitude,
            Data.currentUser.address?.latitude,
            lon,
            lat
        )
        return TextValue(distance!!)
    }

    /**
     * The userId must be in the current results, or the !! inside whileLoading throws.
     */
    fun onPrimaryButtonClick(userId: String, isFromList: Boolean = false) {
        viewModelScope.launch {
            whileLoading {
                val user = searchResultsFlow.value.users.firstOrNull { it.userId == userId }!!
                // An available friend is invited at most once. For an unavailable friend the
                // button toggles the availability row instead. For a hub member it sends a friend
                // request and reruns the search so that isFriendRequestSent refreshes.
                if (user is Users.Friend) {
                    if (user.isAvailable) {
                        if (!invitedIdsFlow.value.contains(userId)) {
                            inviteUser(userId, isFromList)
                        }
                    } else {
                        // A copy is edited and assigned back because a StateFlow emits only when a
                        // new, unequal value is set; editing in place would not rebuild the list.
                        val expandedIds = expandedIdsFlow.value.toMutableList()
                        if (expandedIds.contains(userId)) {
                            expandedIds.remove(userId)
                        } else {
                            expandedIds.add(userId)
                            // Logged only when a row is opened, not when it is closed.
                            analytics.logEvent(AnalyticsEvent.SearchCareViewedAvailability())
                        }
                        expandedIdsFlow.value = expandedIds
                    }
                } else if (user is Users.HubMember) {
                    sendFriendshipRequestUseCase.run(SendFriendshipRequestRequest(userId))
                    searchForPrivateCareUseCase.rerun(SearchForPrivateCareRequest.Default(timeFrom, timeTo))
                }
            }
        }
    }

    /**
     * Runs its own whileLoading inside the caller's one. A failure shows alert 307. Success marks
     * the user invited and shows alert 123, and when karma is low, alert 300 follows once that
     * dialog is dismissed by either button.
     */
    private suspend fun inviteUser(userId: String, isFromList: Boolean) = whileLoading {
        sendCareRequestUseCase.run(
            SendCareRequestUseCaseRequest(
                currentKarma = Data.currentUser.karma.toDouble(),
                isFromList = isFromList,
                careRequestReceivers = listOf(userId),
                childrenIds = selectedKids,
                timeStartSeconds = timeFrom.toEpochSecond(),
                timeEndSeconds = timeTo.toEpochSecond(),
            )
        ).get().let { result ->
            when (result) {
                SendCareRequestUseCaseResponse.Fail -> {
                    showAlert(307)
                }

                is SendCareRequestUseCaseResponse.Success -> {
                    // += builds a new list, so the flow emits and the row switches to requested
                    // with its button disabled.
                    invitedIdsFlow.value += userId
                    val onDialogDismissed: (() -> Unit)? = if (result.isKarmaLow) {
                        { viewModelScope.launch { showAlert(300) } }
                    } else null

                    showAlert(123, onCancelClick = onDialogDismissed, onActionClick = onDialogDismissed)
                }

                else -> Unit
            }
        }
    }

    /**
     * Keeps the base class's handling, then reruns the search so that joined hubs and their
     * members refresh in the list and on the map.
     */
    override fun onHubJoined() {
        super.onHubJoined()
        viewModelScope.launch {
            whileLoading {
                searchForPrivateCareUseCase.rerun(SearchForPrivateCareRequest.Default(timeFrom, timeTo))
            }
        }
    }

    /**
     * The factory returns this ViewModel whatever modelClass is asked for; the cast is unchecked.
     */
    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            timeFrom: Long,
            timeTo: Long,
            selectedKids: List<String>,
            timeZoneId: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(
                    timeFrom,
                    timeTo,
                    selectedKids,
                    timeZoneId,
                ) as T
            }
        }
    }

    /**
     * Hilt generates this factory; the timeFrom and timeTo qualifiers tell apart the two Long
     * parameters, which would otherwise clash.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("timeFrom") timeFrom: Long,
            @Assisted("timeTo") timeTo: Long,
            selectedKids: List<String>,
            timeZoneId: String,
        ): SearchCareResultsViewModel
    }
}
