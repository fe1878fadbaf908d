/*
 * Declares the remote operations on care requests: one-to-one requests sent to chosen receivers,
 * group requests tied to a group id, and a search for users free in a time range. Every call
 * suspends, and all but cancelGroupCareRequest return a ResultWrap.
 */
package com.norsatia.repositories

import com.norsatia.core.ResultWrap
import com.norsatia.models.CareRequestNew
import com.norsatia.models.GenericCareRequestNew
import com.norsatia.models.PendingCareRequestNew
import com.norsatia.models.SendCareRequestResponseData
import com.norsatia.models.User

interface CareRequestsRepo {
    /**
     * Start, end and duration are passed separately, with times given in seconds as the parameter
     * names state, unlike the milliseconds used by CalendarRepository.
     */
    suspend fun sendCareRequest(
        receivers: List<String>,
        childrenIds: List<String>,
        timeStartSeconds: Long,
        timeEndSeconds: Long,
        durationSeconds: Int
    ): ResultWrap<SendCareRequestResponseData>

    suspend fun createGroupCareRequest(
        groupId: String,
        timeStartSeconds: Long,
        timeEndSeconds: Long,
        childrenIds: List<String>
    ): ResultWrap<String>

    suspend fun getGroupCareRequests(
        groupId: String
    ): ResultWrap<List<GenericCareRequestNew.GroupCareRequestNew>>

    suspend fun getGroupCareRequest(
        careRequestId: String
    ): ResultWrap<GenericCareRequestNew.GroupCareRequestNew>

    suspend fun chooseGroupCarePerson(
        groupId: String,
        careRequestId: String,
        userId: String
    ): ResultWrap<String>

    /**
     * Returns Unit instead of a ResultWrap, so callers receive no success or failure value from
     * this call.
     */
    suspend fun cancelGroupCareRequest(
        groupId: String,
        careRequestId: String
    )

    suspend fun getCareRequest(careRequestId: String): ResultWrap<GenericCareRequestNew.CareRequestNew>

    /**
     * limit caps how many users come back for the given time range.
     */
    suspend fun getSearchResults(
        timeFrom: Long,
        timeTo: Long,
        limit: Int
    ): ResultWrap<List<User>>

    /**
     * Declining a group request returns the updated CareRequestNew, the same type
     * declineCareRequest returns.
     */
    suspend fun declineGroupCareRequest(
        groupId: String,
        careRequestId: String
    ): ResultWrap<CareRequestNew>

    suspend fun getOutgoingCareRequests(): ResultWrap<List<CareRequestNew>>
    suspend fun getIncomingCareRequests(): ResultWrap<List<CareRequestNew>>
    suspend fun acceptCareRequest(careRequestId: String): ResultWrap<Unit>
    suspend fun declineCareRequest(careRequestId: String): ResultWrap<CareRequestNew>
    suspend fun getPendingCareRequests(): ResultWrap<List<PendingCareRequestNew>>

    /**
     * Overload of the one-argument acceptCareRequest for group requests, told apart by the extra
     * groupId.
     */
    suspend fun acceptCareRequest(groupId: String, careRequestId: String): ResultWrap<Unit>
}
