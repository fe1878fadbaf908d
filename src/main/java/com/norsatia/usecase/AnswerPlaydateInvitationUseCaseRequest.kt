/*
 * Carries one answer to an invitation: which children accept or deny, plus karma and time bounds
 * that only the accept path uses.
 */
package com.norsatia.usecase

data class AnswerPlaydateInvitationUseCaseRequest(
    val playdateId: String,
    val childrenIdsAccept: List<String>,
    val childrenIdsDeny: List<String>,
    val currentKarma: Double,
    val timeStartSeconds: Long,
    val timeEndSeconds: Long,
    val hasVerifiedForLeaving: Boolean = false
)
