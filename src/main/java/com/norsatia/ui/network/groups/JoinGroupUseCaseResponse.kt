/*
 * Outcomes of a join attempt; only Joined carries data, namely the group that was joined.
 */
package com.norsatia.ui.network.groups

import com.norsatia.models.Group

sealed interface JoinGroupUseCaseResponse {
    data class Joined(val group: Group) : JoinGroupUseCaseResponse
    object AlreadyInGroup : JoinGroupUseCaseResponse
    object InvalidInviteCode : JoinGroupUseCaseResponse
    object OrganisationRequired : JoinGroupUseCaseResponse
}
