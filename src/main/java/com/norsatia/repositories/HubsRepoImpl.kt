/*
 * Implements HubsRepo over two APIs: hubsApi serves hub info, suggestions and nearby search, and
 * groupsApi serves joining, members, friend requests and leaving. Most suspending methods switch
 * to Dispatchers.IO, call an API and convert DTOs into Hub models or counts. When there is nothing
 * to convert, they return the API's result cast to the new type. _getSuggestedHubs instead
 * enqueues a Retrofit call and hands the mapped list to a callback.
 */
package com.norsatia.repositories

import com.norsatia.api.impls.GroupsApiNew
import com.norsatia.api.impls.HubsApi
import com.norsatia.core.ResultWrap
import com.norsatia.models.Hub
import com.norsatia.models.hubs.CareSearchHubData
import com.norsatia.models.hubs.FriendRequestBody
import com.norsatia.models.hubs.GroupType
import com.norsatia.models.hubs.GroupUserDTO
import com.norsatia.models.hubs.HubDTO
import com.norsatia.models.hubs.JoinGroupRequest
import com.norsatia.models.hubs.toHub
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HubsRepoImpl @Inject constructor(
    private val hubsApi: HubsApi,
    private val groupsApi: GroupsApiNew
) : HubsRepo {
    override suspend fun getHubInfo(hubId: String): ResultWrap<Hub> =
        withContext(Dispatchers.IO) {
            val result = hubsApi.getHubInfo(hubId)
            // Only a non-null payload from get() is mapped to a Hub; otherwise the API's result is
            // returned as-is.
            val hubDTO = result.get()
            if (hubDTO != null) {
                ResultWrap.Success(hubDTO.toHub())
            } else {
                // The cast changes only the static type argument; the object is the same
                // ResultWrap the API returned.
                result as ResultWrap<Hub>
            }
        }


    override suspend fun getSuggestedHubs(): ResultWrap<List<Hub>> =
        withContext(Dispatchers.IO) {
            val result = hubsApi.getSuggestedHubs()
            val hubDTOs = result.get()
            if (hubDTOs != null) {
                ResultWrap.Success(
                    hubDTOs.map { hubDTO ->
                        hubDTO.toHub()
                    }
                )
            } else {
                // Same pass-through as in getHubInfo when get() yields null.
                result as ResultWrap<List<Hub>>
            }
        }

    /**
     * onHubsReceived is invoked only for a successful (2xx) response; for other status codes or a
     * transport failure it is not called.
     */
    override fun _getSuggestedHubs(onHubsReceived: (List<Hub>) -> Unit) {
        hubsApi._getSuggestedHubs()
            .enqueue(object : Callback<List<HubDTO>> {
                override fun onResponse(call: Call<List<HubDTO>?>, response: Response<List<HubDTO>?>) {
                    if (response.isSuccessful) {
                        onHubsReceived(
                            response.body()?.map {
                                it.toHub()
                            } ?: emptyList()
                        )
                    }
                }

                override fun onFailure(call: Call<List<HubDTO>?>, t: Throwable) {}
            })
    }

    override suspend fun joinHub(hubCode: String): ResultWrap<Int> =
        withContext(Dispatchers.IO) {
            // Hubs are joined through the group join endpoint, using the hub code as the group
            // code.
            val result = groupsApi.join(JoinGroupRequest(code = hubCode))
            if (result is ResultWrap.Success) {
                // A null data, group or membersCount all yield 0; for example, a Success whose
                // group is null returns Success(0).
                ResultWrap.Success(result.data?.group?.membersCount ?: 0)
            } else {
                result as ResultWrap<Int>
            }
        }

    override suspend fun getMembers(hubId: String): ResultWrap<List<GroupUserDTO>> =
        withContext(Dispatchers.IO) {
            // The mapping lambda turns a null response or null members into an empty list.
            groupsApi.getMembers(hubId)
                .mapResponse { it?.members ?: emptyList() }
        }

    override suspend fun sendMemberFriendRequest(
        hubId: String,
        userId: String
    ): ResultWrap<Unit> = withContext(Dispatchers.IO) {
        // userId is the request's target, and the body tags it as coming from a city hub, with
        // hubId as the groupId.
        groupsApi.sendFriendRequest(
            userId = userId,
            body = FriendRequestBody(
                type = GroupType.FROM_CITY_HUB.value,
                groupId = hubId
            )
        )
    }


    override suspend fun leaveHub(hubId: String): ResultWrap<Unit> = withContext(Dispatchers.IO) {
        // Leaving a hub uses the group leave endpoint with the hub id.
        groupsApi.leave(hubId)
    }

    override suspend fun getUnjoinedNearbyHubs(includeFriends: Boolean): ResultWrap<List<CareSearchHubData>> {
        // Unlike the other suspending methods, this does not switch to Dispatchers.IO; it returns
        // hubsApi's result directly.
        return hubsApi.getNearbyHubs(includeFriends)
    }
}
