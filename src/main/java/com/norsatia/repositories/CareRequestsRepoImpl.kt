/*
 * Wraps the care-request network API for callers: most methods pass the call through unchanged,
 * and several unwrap the payload carried inside the response. The unwrapping methods map a Success
 * or Loading result to the same variant holding only the inner field, and return any other variant
 * as the same object under the new type. Group accept, create, decline, cancel and choose then log
 * a matching analytics event, but only when the final result is a Success. The class holds no
 * mutable state beyond its two injected collaborators, so the methods need no call order between
 * them.
 */
package com.norsatia.repositories

import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AnalyticsEvent.GroupCare.Accepted
import com.norsatia.analytics.AnalyticsEvent.GroupCare.Cancelled
import com.norsatia.analytics.AnalyticsEvent.GroupCare.Chosen
import com.norsatia.analytics.AnalyticsEvent.GroupCare.New
import com.norsatia.analytics.AppAnalytics
import com.norsatia.api.impls.CareRequestsNewApi
import com.norsatia.core.ResultWrap
import com.norsatia.core.ResultWrap.Success
import com.norsatia.models.CareRequestNew
import com.norsatia.models.CreateGroupCareRequestBody
import com.norsatia.models.GenericCareRequestNew
import com.norsatia.models.GenericCareRequestNew.GroupCareRequestNew
import com.norsatia.models.PendingCareRequestNew
import com.norsatia.models.SendCareRequestRequestData
import com.norsatia.models.SendCareRequestResponseData
import com.norsatia.models.User
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both dependencies come in through constructor injection, and every method reads them without
 * changing them.
 */
class CareRequestsRepoImpl @Inject constructor(
    private val careRequestsApi: CareRequestsNewApi,
    private val appAnalytics: AppAnalytics
) : CareRequestsRepo {
    override suspend fun getGroupCareRequests(groupId: String): ResultWrap<List<GroupCareRequestNew>> {
        return careRequestsApi.getCareRequests(groupId)
    }

    override suspend fun getGroupCareRequest(careRequestId: String): ResultWrap<GroupCareRequestNew> {
        return careRequestsApi.getGroupCareRequest(careRequestId)
    }

    override suspend fun acceptCareRequest(
        groupId: String,
        careRequestId: String
    ): ResultWrap<Unit> {
        val res = careRequestsApi.acceptCareRequest(groupId, careRequestId)

        // Only a Success logs Accepted; every result, whatever its variant, is returned exactly as
        // the API produced it.
        when (res) {
            is Success -> {
                appAnalytics.logEvent(Accepted)
            }

            else -> {}
        }

        return res
    }

    /**
     * This overload takes no group id and logs no analytics event, unlike the group overload above
     * it.
     */
    override suspend fun acceptCareRequest(careRequestId: String): ResultWrap<Unit> {
        return careRequestsApi.acceptCareRequest(careRequestId)
    }

    override suspend fun createGroupCareRequest(
        groupId: String,
        timeStartSeconds: Long,
        timeEndSeconds: Long,
        childrenIds: List<String>
    ): ResultWrap<String> {
        // This is the only method here that moves the API call onto Dispatchers.IO; the others run
        // it in the caller's coroutine context.
        val res = withContext(Dispatchers.IO) {
            // The start and end times are sent as decimal strings of the seconds, so 3600L becomes
            // "3600".
            careRequestsApi.createGroupCareRequest(
                groupId = groupId,
                careRequest = CreateGroupCareRequestBody(
                    timeStart = timeStartSeconds.toString(),
                    timeEnd = timeEndSeconds.toString(),
                    children = childrenIds
                )
            )
        }

        val newRes: ResultWrap<String> = when (res) {
            is ResultWrap.Success -> {
                // The `!!` throws a NullPointerException if a Success carries null data; otherwise
                // the caller gets just the new request's id.
                Success(res.data!!.requestId)
            }

            is ResultWrap.Loading -> {
                // Loading is unwrapped with `!!` too, so a Loading result without data throws
                // instead of being forwarded.
                ResultWrap.Loading(res.data!!.requestId)
            }

            else -> {
                // Because of type erasure, this cast of the remaining variants does not fail at
                // runtime.
                @Suppress("UNCHECKED_CAST")
                res as ResultWrap<String>
            }
        }

        // The event is checked after mapping, so if a `!!` above throws, nothing is logged.
        when (newRes) {
            is Success -> {
                appAnalytics.logEvent(New)
            }

            else -> {}
        }

        return newRes
    }

    override suspend fun declineGroupCareRequest(
        groupId: String,
        careRequestId: String
    ): ResultWrap<CareRequestNew> {
        val res = careRequestsApi.declineGroupCareRequest(groupId, careRequestId)
        // The caller gets only the `item` field of the decline response, with the same null rule
        // as the create mapping.
        val newRes: ResultWrap<CareRequestNew> = when (res) {
            is ResultWrap.Success -> {
                Success(res.data!!.item)
            }

            is ResultWrap.Loading -> {
                ResultWrap.Loading(res.data!!.item)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                res as ResultWrap<CareRequestNew>
            }
        }

        // Only a Success logs Declined, which is the group-care event.
        when (newRes) {
            is Success -> {
                appAnalytics.logEvent(AnalyticsEvent.GroupCare.Declined)
            }

            else -> {}
        }

        return newRes
    }

    /**
     * The API result decides only whether Cancelled is logged; the function returns Unit, so
     * callers do not see the outcome.
     */
    override suspend fun cancelGroupCareRequest(groupId: String, careRequestId: String) {
        val res = careRequestsApi.cancelGroupCareRequest(groupId, careRequestId)
        when (res) {
            is Success -> {
                appAnalytics.logEvent(Cancelled)
            }

            else -> {}
        }
    }

    /**
     * This unwraps the response the same way as declineGroupCareRequest but logs no analytics
     * event.
     */
    override suspend fun declineCareRequest(careRequestId: String): ResultWrap<CareRequestNew> {
        val res = careRequestsApi.declineCareRequest(careRequestId)
        return when (res) {
            is ResultWrap.Success -> {
                Success(res.data!!.item)
            }

            is ResultWrap.Loading -> {
                ResultWrap.Loading(res.data!!.item)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                res as ResultWrap<CareRequestNew>
            }
        }
    }

    override suspend fun chooseGroupCarePerson(
        groupId: String,
        careRequestId: String,
        userId: String
    ): ResultWrap<String> {
        // The chosen user goes to the API as a single-entry map under the key "userId".
        val params = mapOf("userId" to userId)
        val res = careRequestsApi.acceptHelpFromGroup(groupId, careRequestId, params)
        val newRes: ResultWrap<String> = when (res) {
            is ResultWrap.Success -> {
                // The result is reduced to the request id from the response, and Chosen is logged
                // only if this step produces a Success.
                Success(res.data!!.requestId)
            }

            is ResultWrap.Loading -> {
                ResultWrap.Loading(res.data!!.requestId)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                res as ResultWrap<String>
            }
        }

        when (newRes) {
            is Success -> {
                appAnalytics.logEvent(Chosen)
            }

            else -> {}
        }

        return newRes
    }

    override suspend fun getSearchResults(
        timeFrom: Long,
        timeTo: Long,
        limit: Int
    ): ResultWrap<List<User>> {
        return careRequestsApi.searchCare(timeFrom, timeTo, 0, 100)
    }

    override suspend fun sendCareRequest(
        receivers: List<String>,
        childrenIds: List<String>,
        timeStartSeconds: Long,
        timeEndSeconds: Long,
        durationSeconds: Int
    ): ResultWrap<SendCareRequestResponseData> {
        // Unlike group creation, the times stay as Long seconds, and the duration is passed
        // alongside them.
        return careRequestsApi.sendCareRequest(
            SendCareRequestRequestData(
                children = childrenIds,
                receivers = receivers,
                timeStart = timeStartSeconds,
                timeEnd = timeEndSeconds,
                durationSeconds = durationSeconds
            )
        ).let { res ->
            when (res) {
                is ResultWrap.Success -> {
                    // The envelope is stripped down to its `response` field, and `!!` throws on a
                    // Success with null data.
                    Success(res.data!!.response)
                }

                is ResultWrap.Loading -> {
                    ResultWrap.Loading(res.data!!.response)
                }

                else -> {
                    @Suppress("UNCHECKED_CAST")
                    res as ResultWrap<SendCareRequestResponseData>
                }
            }
        }
    }

    override suspend fun getIncomingCareRequests(): ResultWrap<List<CareRequestNew>> {
        return careRequestsApi
            .getIncomingCareRequests()
            .let { res ->
                when (res) {
                    is ResultWrap.Success -> {
                        // A null payload or null item here becomes an empty list instead of
                        // throwing, so callers can always iterate the result.
                        Success(res.data?.item ?: listOf())
                    }

                    is ResultWrap.Loading -> {
                        ResultWrap.Loading(res.data?.item ?: listOf())
                    }

                    else -> {
                        @Suppress("UNCHECKED_CAST")
                        res as ResultWrap<List<CareRequestNew>>
                    }
                }
            }
    }

    override suspend fun getOutgoingCareRequests(): ResultWrap<List<CareRequestNew>> {
        return careRequestsApi
            .getOutgoingCareRequests()
            .let {
                // This applies the same null-to-empty-list rule as the incoming list, for both
                // Success and Loading.
                when (it) {
                    is ResultWrap.Success -> {
                        Success(it.data?.item ?: listOf())
                    }

                    is ResultWrap.Loading -> {
                        ResultWrap.Loading(it.data?.item ?: listOf())
                    }

                    else -> {
                        @Suppress("UNCHECKED_CAST")
                        it as ResultWrap<List<CareRequestNew>>
                    }
                }
            }
    }

    /**
     * The return type is the nested GenericCareRequestNew.CareRequestNew, which is not the
     * top-level CareRequestNew returned by the decline and list methods.
     */
    override suspend fun getCareRequest(careRequestId: String): ResultWrap<GenericCareRequestNew.CareRequestNew> {
        return careRequestsApi.getCareRequest(careRequestId)
    }

    /**
     * The pending list comes back without unwrapping and without analytics.
     */
    override suspend fun getPendingCareRequests(): ResultWrap<List<PendingCareRequestNew>> {
        return careRequestsApi.getPendingCareRequests()
    }
}
