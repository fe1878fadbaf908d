/*
 * Declares the Retrofit endpoints for care requests: direct ones under requests and group-scoped
 * ones under groups/{group_id}/care-requests. Every method is a suspend function, so callers
 * invoke it from a coroutine or another suspend function, and every result is typed as ResultWrap
 * of the response model. Path placeholders are filled from the matching @Path arguments. The
 * interface holds no state and imposes no call order.
 */
package com.norsatia.api.impls

import com.norsatia.core.ResultWrap
import com.norsatia.models.CreateGroupCareRequestBody
import com.norsatia.models.GenericCareRequestNew
import com.norsatia.models.PendingCareRequestNew
import com.norsatia.models.Responses.GroupCareRequestResponse
import com.norsatia.models.SendCareRequestRequestData
import com.norsatia.models.SendCareRequestResponseWrapperData
import com.norsatia.models.User
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CareRequestsNewApi {

    /**
     * The Kotlin parameter timeForm is sent as the from query value, and offset with limit select
     * the page.
     */
    @GET("care")
    suspend fun searchCare(
        @Query("from") timeForm: Long,
        @Query("to") timeTo: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int): ResultWrap<List<User>>

    @POST("groups/{group_id}/care-requests")
    suspend fun createGroupCareRequest(
            @Path("group_id") groupId: String,
            @Body careRequest: CreateGroupCareRequestBody
    ): ResultWrap<GroupCareRequestResponse>

    /**
     * Closes a group care request by POSTing the given string map as the request body.
     */
    @POST("groups/{group_id}/care-requests/{care_request_id}/close")
    suspend fun acceptHelpFromGroup(
            @Path("group_id") groupId: String,
            @Path("care_request_id") careRequestId: String,
            @Body data: Map<String, String>
    ): ResultWrap<GroupCareRequestResponse>

    /**
     * Group requests are fetched by their own id under group-care-requests, without the group id
     * the other group endpoints need.
     */
    @GET("group-care-requests/{request_id}")
    suspend fun getGroupCareRequest(
            @Path("request_id") groupCareRequestId: String
    ): ResultWrap<GenericCareRequestNew.GroupCareRequestNew>

    @GET("requests/{care_request_id}")
    suspend fun getCareRequest(
            @Path("care_request_id") careRequestId: String
    ): ResultWrap<GenericCareRequestNew.CareRequestNew>

    /**
     * Overloaded by arity with the group variant below: this one-argument form POSTs to
     * requests/{id}/approve.
     */
    @POST("requests/{care_request_id}/approve")
    suspend fun acceptCareRequest(
            @Path("care_request_id") careRequestId: String
    ): ResultWrap<Unit>

    /**
     * Declines a direct request with DELETE and returns the wrapped request record.
     */
    @DELETE("requests/{care_request_id}")
    suspend fun declineCareRequest(
            @Path("care_request_id") careRequestId: String
    ): ResultWrap<CareRequestResponseWrapper>

    /**
     * Two-argument overload: Kotlin picks it over the direct-request version by parameter count,
     * and it sends a GET to the group accept path.
     */
    @GET("groups/{group_id}/care-requests/{care_request_id}/accept")
    suspend fun acceptCareRequest(
            @Path("group_id") groupId: String,
            @Path("care_request_id") careRequestId: String
    ): ResultWrap<Unit>

    /**
     * Like group accept, group decline is a GET; it returns the same wrapper as the direct
     * decline.
     */
    @GET("groups/{group_id}/care-requests/{care_request_id}/decline")
    suspend fun declineGroupCareRequest(
            @Path("group_id") groupId: String,
            @Path("care_request_id") careRequestId: String
    ): ResultWrap<CareRequestResponseWrapper>

    /**
     * Cancel is a POST whose result type is Unit inside ResultWrap.
     */
    @POST("groups/{group_id}/care-requests/{care_request_id}/cancel")
    suspend fun cancelGroupCareRequest(
            @Path("group_id") groupId: String,
            @Path("care_request_id") careRequestId: String
    ): ResultWrap<Unit>

    /**
     * Creates a direct care request from the body and returns the wrapped creation response.
     */
    @POST("requests")
    suspend fun sendCareRequest(
            @Body data: SendCareRequestRequestData
    ): ResultWrap<SendCareRequestResponseWrapperData>

    /**
     * The query offset=0 is fixed in the relative URL, so this always requests the first page and
     * takes no paging arguments.
     */
    @GET("groups/{group_id}/care-requests?offset=0")
    suspend fun getCareRequests(
            @Path("group_id") groupId: String
    ): ResultWrap<List<GenericCareRequestNew.GroupCareRequestNew>>

    /**
     * Inbox and outbox share one wrapper type whose list sits in its item field.
     */
    @GET("requests/inbox")
    suspend fun getIncomingCareRequests(): ResultWrap<CareRequestsResponseWrapper>

    @GET("requests/outbox")
    suspend fun getOutgoingCareRequests(): ResultWrap<CareRequestsResponseWrapper>

    /**
     * Unlike inbox and outbox, pending requests arrive as a bare list, not inside a wrapper.
     */
    @GET("requests")
    suspend fun getPendingCareRequests(): ResultWrap<List<PendingCareRequestNew>>

}
