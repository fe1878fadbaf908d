/*
 * Declares Retrofit endpoints for listing, searching, reading, creating, updating and cancelling
 * playdates, and for managing their participants. Each endpoint is a suspend call whose reply is
 * wrapped in ResultWrap. Path placeholders are filled from the matching @Path argument, and each
 * body is sent from the map or request object passed in.
 */
package com.norsatia.api.impls

import com.norsatia.core.ResultWrap
import com.norsatia.models.CreatePlaydateRequest
import com.norsatia.models.PlaydateSearchResultApi
import com.norsatia.models.Responses.PlaydateInfoResponse

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlaydatesNewApi {
    /**
     * With no arguments, only pending playdates are fetched, and both incoming and outgoing ones
     * are included.
     */
    @GET("playdates")
    suspend fun getPlaydates(
        @Query("pendingOnly") pendingOnly: Boolean = true,
        @Query("excludeOutgoing") excludeOutgoing: Boolean = false,
        @Query("excludeIncoming") excludeIncoming: Boolean = false): ResultWrap<List<PlaydateInfoResponse>>

    /**
     * Returns at most 100 results unless another limit is passed.
     */
    @GET("playdates/search-playdate")
    suspend fun searchPlaydate(
        @Query("from") timeFrom: Long,
        @Query("to") timeTo: Long,
        @Query("limit") limit: Int = 100): ResultWrap<List<PlaydateSearchResultApi>>

    @GET("playdates/{playdate_id}")
    suspend fun getPlaydate(@Path("playdate_id") playdateId: String): ResultWrap<PlaydateInfoResponse>

    /**
     * The reply is a plain string-to-string map rather than a typed object.
     */
    @POST("playdates")
    suspend fun createPlaydate(@Body data: CreatePlaydateRequest): ResultWrap<Map<String, String>>

    @PATCH("playdates/{playdate_id}")
    suspend fun updatePlaydate(@Path("playdate_id") playdateId: String, @Body description: HashMap<String, String>): ResultWrap<Unit>

    @DELETE("playdates/{playdate_id}")
    suspend fun cancelPlaydate(@Path("playdate_id") playdateId: String): ResultWrap<Unit>

    /**
     * Accept, decline, remove and add all send a map of string lists as the body, against the same
     * playdate path.
     */
    @POST("playdates/{playdate_id}/accept")
    suspend fun acceptPlaydate(@Path("playdate_id") id: String, @Body children: HashMap<String, List<String>>): ResultWrap<Unit>

    @POST("playdates/{playdate_id}/decline")
    suspend fun declinePlaydate(@Path("playdate_id") playdateId: String, @Body children: HashMap<String, List<String>>): ResultWrap<Unit>

    @POST("playdates/{playdate_id}/participants/remove")
    suspend fun removeChildFromPlaydate(@Path("playdate_id") playdateId: String, @Body children: HashMap<String, List<String>>): ResultWrap<Unit>

    @POST("playdates/{playdate_id}/participants/add")
    suspend fun addChildren(@Path("playdate_id") playdateId: String, @Body children: HashMap<String, List<String>>): ResultWrap<Unit>
}
