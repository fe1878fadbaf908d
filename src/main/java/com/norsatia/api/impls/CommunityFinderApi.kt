/*
 * Queries nearby parents page by page and, separately, only their count.
 */
package com.norsatia.api.impls

import com.norsatia.core.ResultWrap
import retrofit2.http.GET
import retrofit2.http.Query

interface CommunityFinderApi {

    /**
     * offset and limit page through the results.
     */
    @GET("users/nearby")
    suspend fun getNearbyParents(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ResultWrap<NearbyParents>

    @GET("users/count-nearby")
    suspend fun getNearbyParentsCount(): ResultWrap<NearbyCount>

}
