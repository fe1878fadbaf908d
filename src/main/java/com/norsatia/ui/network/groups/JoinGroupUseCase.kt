/*
 * Joins a group by invite code through GroupsRepo and turns the expected outcomes into a Success
 * that carries a JoinGroupUseCaseResponse. A network error becomes a NetworkError with no payload.
 * Codes 409 and 404 map to outcomes, and any other failure is returned as a Failure with the same
 * details.
 */
package com.norsatia.ui.network.groups

import com.norsatia.core.ResultWrap
import com.norsatia.models.hubs.GroupJoinResponse
import com.norsatia.repositories.GroupsRepo
import com.norsatia.usecase.AbsUseCase
import javax.inject.Inject

class JoinGroupUseCase @Inject constructor(
    private val groupsRepo: GroupsRepo
) : AbsUseCase.Basic<String, JoinGroupUseCaseResponse> {
    override suspend fun run(groupInviteCode: String): ResultWrap<JoinGroupUseCaseResponse> {
        val result = groupsRepo.join(groupInviteCode)
        if (result is ResultWrap.NetworkError) {
            return ResultWrap.NetworkError(null)
        }
        // For example, a 404 whose error body code is GROUP_IS_ORG_MEMBERS_ONLY yields
        // Success(OrganisationRequired), and any other 404 yields InvalidInviteCode. Every
        // non-network error is cast to Failure here.
        val response: JoinGroupUseCaseResponse = if (result.isError) {
            val failure = result as ResultWrap.Failure
            when (failure.code) {
                409 -> JoinGroupUseCaseResponse.AlreadyInGroup
                404 -> {
                    if (failure.errorBody?.code == "GROUP_IS_ORG_MEMBERS_ONLY") {
                        JoinGroupUseCaseResponse.OrganisationRequired
                    } else {
                        JoinGroupUseCaseResponse.InvalidInviteCode
                    }
                }
                else -> return ResultWrap.Failure(
                    failure.throwable,
                    null,
                    failure.code,
                    failure.xCorrelationId,
                    failure.errorBody
                )
            }
        } else {
            // On success, get() must be non-null, or !! throws.
            JoinGroupUseCaseResponse.Joined(
                group = result.get()!!.group
            )
        }
        return ResultWrap.Success(response)
    }
}
