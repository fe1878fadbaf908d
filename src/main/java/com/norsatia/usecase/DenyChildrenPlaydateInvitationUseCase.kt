/*
 * Sends the decline for one playdate through PlaydatesNewApi and returns the API's wrapped result
 * unchanged.
 */
package com.norsatia.usecase

import com.norsatia.api.impls.PlaydatesNewApi
import com.norsatia.core.ResultWrap
import javax.inject.Inject

/**
 * Declines a playdate invitation for the given children (POST playdates/{id}/decline, body
 * {"children": [...]}, the same shape as accepting).
 */
class DenyChildrenPlaydateInvitationUseCase @Inject constructor(
    private val api: PlaydatesNewApi,
) : AbsUseCase.Basic<DenyChildrenPlaydateInvitationUseCaseRequest, Unit> {
    /**
     * The children ids travel as one list under the key children; an empty list is sent as it is.
     */
    override suspend fun run(request: DenyChildrenPlaydateInvitationUseCaseRequest): ResultWrap<Unit> =
        api.declinePlaydate(request.playdateId, hashMapOf("children" to request.childrenIds))
}

data class DenyChildrenPlaydateInvitationUseCaseRequest(
    val playdateId: String,
    val childrenIds: List<String>,
)
