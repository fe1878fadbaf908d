/*
 * Reads hub data: a hub by id, hubs near users, and suggested hubs, the last both as a suspend
 * function and as a Retrofit Call.
 */
package com.norsatia.api.impls

import com.norsatia.core.ResultWrap
import com.norsatia.models.hubs.CareSearchHubData
import com.norsatia.models.hubs.HubDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HubsApi {

    @GET("groups/{id}")
    suspend fun getHubInfo(
        @Path("id") id: String
    ): ResultWrap<HubDTO>

    /**
     * includeFriends is sent as a true or false query value.
     */
    @GET("hubs/users-nearby")
    suspend fun getNearbyHubs(
        @Query("includeFriends") includeFriends: Boolean
    ): ResultWrap<List<CareSearchHubData>>

    @GET("hubs")
    suspend fun getSuggestedHubs(): ResultWrap<List<HubDTO>>

    /**
     * Non-suspending variant of getSuggestedHubs returning a Retrofit Call
     */
    @GET("hubs")
    fun _getSuggestedHubs(): Call<List<HubDTO>>
}
