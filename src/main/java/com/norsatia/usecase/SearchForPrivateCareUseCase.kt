/*
 * Builds a private-care search result from care-request search hits, nearby unjoined hubs with
 * their members, and the current user's hub-type groups with their members, then filters it with
 * two toggleable flags. A Default request to rerun loads all of this and pushes three snapshots
 * into replay-one shared flows, while ToggleFilters only changes two state flows. flow returns one
 * combined flow that re-filters whenever any of those five sources changes. Because combine waits
 * until every source has emitted once, collectors receive nothing until a Default rerun has
 * completed.
 */
package com.norsatia.usecase

import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.data.model.CoordinatesDomain
import com.norsatia.repositories.CareRequestsRepo
import com.norsatia.repositories.FriendsRepo
import com.norsatia.repositories.GroupsRepo
import com.norsatia.repositories.HubsRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SearchForPrivateCareUseCase @Inject constructor(
    private val careRequestsRepository: CareRequestsRepo,
    private val hubsRepo: HubsRepo,
    private val friendsRepository: FriendsRepo,
    private val groupsRepo: GroupsRepo
) : AbsUseCase.Flowable<SearchForPrivateCareRequest, SearchForPrivateCareResponse> {

    /**
     * A replay of 1 keeps only the latest snapshot, so a collector that subscribes after rerun
     * still gets the last load, and each new Default rerun replaces it.
     */
    private val _hubsIdsToTilesFlow =
        MutableSharedFlow<Map<String, String>>(1)
    private val _allUsersFlow = MutableSharedFlow<List<SearchResultForPrivateCare.Users>>(1)
    private val _allHubsFlow = MutableSharedFlow<List<SearchResultForPrivateCare.Hub>>(1)
    /**
     * Both filters start false, so by default only available friends are shown and all hub members
     * and hubs are hidden.
     */
    private val includeUnavailableFriendsFlow = MutableStateFlow(false)
    private val includeHubMembersFlow = MutableStateFlow(false)

    /**
     * Built once per instance, but each collector of flow runs its own combine over these shared
     * sources on Dispatchers.Default.
     */
    private val searchResultsFlow = combine(
        _hubsIdsToTilesFlow,
        _allUsersFlow,
        _allHubsFlow,
        includeUnavailableFriendsFlow,
        includeHubMembersFlow
    ) { hubIdsToTiles, users, hubs, includeUnavailableFriends, includeHubMembers ->
        val allMetUnavailableCriteriaUsers = users.mapNotNull { user ->
            when (user) {
                is SearchResultForPrivateCare.Users.Friend -> {
                    // A friend is kept when the unavailable filter is on, or when it is off and
                    // isAvailable is true; for example, with the filter false and isAvailable
                    // false, the friend is dropped.
                    if (!includeUnavailableFriends) {
                        if (user.isAvailable) user else null
                    } else {
                        user
                    }
                }

                is SearchResultForPrivateCare.Users.HubMember -> {
                    // Hub members, from both nearby hubs and the user's own groups, appear only
                    // when includeHubMembers is true.
                    if (includeHubMembers) user else null
                }
            }
        }
        // The hub list follows the same includeHubMembers flag, but hubsIdToTitle is always passed
        // through whole.
        SearchForPrivateCareResponse(
            users = allMetUnavailableCriteriaUsers,
            hubs = if (!includeHubMembers) emptyList() else hubs,
            hubsIdToTitle = hubIdsToTiles,
        )
    }.map { ResultWrap.Success(it) }
        .flowOn(Dispatchers.Default)

    override suspend fun rerun(request: SearchForPrivateCareRequest) {

        when (request) {
            is SearchForPrivateCareRequest.Default -> {
                // The repository calls run one after another inside this scope; if one of them
                // throws, none of the three flows is emitted and the previous snapshots stay in
                // place.
                coroutineScope {
                    val hubIdsToTiles = mutableMapOf<String, String>()
                    val allUsers = mutableListOf<SearchResultForPrivateCare.Users>()
                    val allHubs = mutableListOf<SearchResultForPrivateCare.Hub>()
                    // The time window is sent to the search as epoch seconds with at most 100
                    // results; a null result gives no friends, and a missing address gives
                    // coordinates of 0.0.
                    val dateTimeStart = request.datetimeStart.toEpochSecond()
                    val dateTimeEnd = request.datetimeEnd.toEpochSecond()
                    val friends = careRequestsRepository.getSearchResults(
                        timeFrom = dateTimeStart,
                        timeTo = dateTimeEnd,
                        limit = 100
                    ).get()?.map { fresh ->
                        SearchResultForPrivateCare.Users.Friend(
                            id = fresh._id,
                            name = fresh.name,
                            pictureUrl = fresh.picture,
                            coordinates = CoordinatesDomain(
                                latitude = fresh.address?.latitude ?: 0.0,
                                longitude = fresh.address?.longitude ?: 0.0
                            ),
                            availability = fresh.availability,
                            isAvailable = fresh.isAvailable
                        )
                    } ?: listOf()
                    // Friends go in first, so allUsers ends up ordered as friends, then nearby-hub
                    // members, then own-group members.
                    allUsers.addAll(friends)

                    // A null result is treated as no nearby hubs.
                    val hubsList = hubsRepo.getUnjoinedNearbyHubs(false).get() ?: listOf()

                    hubsList.forEach { hubFresh ->
                        hubIdsToTiles.put(hubFresh.id, hubFresh.title)
                        // Makes one getUser call per member, in sequence; members whose lookup
                        // returns null are dropped, and all are marked as not in the same hub as
                        // the user.
                        val hubMembers = hubFresh.members.map { member ->
                            friendsRepository.getUser(member._id).get()
                        }
                            .mapNotNull { it }
                            .map { member ->
                                SearchResultForPrivateCare.Users.HubMember(
                                    id = member._id,
                                    name = member.name,
                                    pictureUrl = member.picture,
                                    coordinates = CoordinatesDomain(
                                        latitude = member.address?.latitude
                                            ?: 0.0,
                                        longitude = member.address?.longitude
                                            ?: 0.0,
                                    ),
                                    isFriendRequestSent = member.isInvited,
                                    children = member.children,
                                    hubId = hubFresh.id,
                                    isInTheSameHubAsMe = false
                                )
                            }
                        // coordinates are stored as [longitude, latitude]
                        val coordinates =
                            CoordinatesDomain(
                                latitude = hubFresh.addressComponents.location.coordinates.getOrNull(1) ?: 0.0,
                                longitude = hubFresh.addressComponents.location.coordinates.getOrNull(0) ?: 0.0
                            )
                        // A coordinates list shorter than two entries falls back to 0.0 for each
                        // missing value.
                        allHubs.add(
                            SearchResultForPrivateCare.Hub(
                                id = hubFresh.id,
                                title = hubFresh.title,
                                pictureUrl = hubFresh.pictureUrl,
                                membersAmount = hubFresh.membersCount,
                                coordinates = coordinates,
                                isJoined = false
                            )
                        )
                        allUsers.addAll(hubMembers)
                    }

                    // Only groups whose type is exactly "HUB" are treated as joined hubs.
                    val powGroups =
                        groupsRepo.getGroups(Data.currentUser._id)
                            .filter { group ->
                                group.type == "HUB"
                            }
                    // This map has side effects: for each group it records the title and adds a
                    // joined Hub at coordinates 0,0, and it returns that group's member list.
                    val gropMembers = powGroups.map { group ->
                        hubIdsToTiles.put(group._id, group.title)
                        allHubs.add(
                            SearchResultForPrivateCare.Hub(
                                id = group._id,
                                title = group.title,
                                pictureUrl = group.imageLink ?: "",
                                membersAmount = group.membersCount,
                                isJoined = true,
                                coordinates = CoordinatesDomain(
                                    0.0,
                                    0.0
                                ),
                            )
                        )
                        // Members already in the network and the current user are excluded; a null
                        // members response gives an empty list for that group.
                        hubsRepo.getMembers(group._id)
                            .get()
                            ?.filter { member -> !member.inNetwork && member._id != Data.currentUser._id }
                            ?.map { member ->
                                SearchResultForPrivateCare.Users.HubMember(
                                    id = member._id,
                                    name = member.name,
                                    pictureUrl = member.picture,
                                    isInTheSameHubAsMe = true,
                                    coordinates = CoordinatesDomain(
                                        latitude = member.address.latitude ?: 0.0,
                                        longitude = member.address.longitude ?: 0.0
                                    ),
                                    isFriendRequestSent = member.isInvited,
                                    children = member.children,
                                    hubId = group._id,
                                )
                            } ?: listOf()
                    }
                    val allMembersAllGroups = gropMembers.flatten()
                    allMembersAllGroups.let {
                        allUsers.addAll(it)
                    }

                    // The three emissions happen one at a time, so a collector can briefly see the
                    // new titles or users combined with the previous hubs until the last emission
                    // arrives.
                    _hubsIdsToTilesFlow.emit(hubIdsToTiles)
                    _allUsersFlow.emit(allUsers)
                    _allHubsFlow.emit(allHubs)
                }
            }

            is SearchForPrivateCareRequest.ToggleFilters -> {
                // A null value leaves the matching filter unchanged.
                this.toggleFilters(
                    includeHubMembers = request.includeHubMembers,
                    includeUnavailableFriends = request.includeUnavailableFriends
                )
            }

            // NoParams changes no state and triggers no load.
            SearchForPrivateCareRequest.NoParams -> {
                //do nothing
            }
        }
    }

    /**
     * Assigning a StateFlow the value it already holds emits nothing, so repeating a toggle does
     * not recompute the results.
     */
    private fun toggleFilters(
        includeHubMembers: Boolean?,
        includeUnavailableFriends: Boolean?
    ) {
        includeHubMembers?.let { params ->
            this.includeHubMembersFlow.value = params
        }
        includeUnavailableFriends?.let { params ->
            this.includeUnavailableFriendsFlow.value = params
        }
    }

    /**
     * The request is ignored; every call returns the same underlying flow, and new data comes only
     * from rerun.
     */
    override fun flow(request: SearchForPrivateCareRequest): Flow<ResultWrap<SearchForPrivateCareResponse>> =
        searchResultsFlow
}
