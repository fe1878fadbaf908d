/*
 * Declares hub operations: fetching one hub, suggestions, joining by code, listing members,
 * sending friend requests to members, leaving, and finding unjoined nearby hubs. Every member
 * except _getSuggestedHubs suspends and returns ResultWrap; that one reports through a callback
 * instead.
 */
package com.norsatia.repositories

import com.norsatia.core.ResultWrap
import com.norsatia.models.Hub
import com.norsatia.models.hubs.CareSearchHubData
import com.norsatia.models.hubs.GroupUserDTO

interface HubsRepo {
    suspend fun getHubInfo(hubId: String): ResultWrap<Hub>

    suspend fun getSuggestedHubs(): ResultWrap<List<Hub>>

    fun _getSuggestedHubs(onHubsReceived: (List<Hub>) -> Unit)

    /**
     * Returns the member count of the joined hub.
     */
    suspend fun joinHub(hubCode: String): ResultWrap<Int>

    suspend fun getMembers(hubId: String): ResultWrap<List<GroupUserDTO>>

    suspend fun sendMemberFriendRequest(hubId: String, userId: String): ResultWrap<Unit>

    suspend fun leaveHub(hubId: String): ResultWrap<Unit>

    suspend fun getUnjoinedNearbyHubs(includeFriends: Boolean): ResultWrap<List<CareSearchHubData>>
}
