/*
 * Holds the acceptance input: times are in seconds, and childrenIds also sets the child count.
 */
package com.norsatia.usecase

import com.norsatia.core.Model

data class AcceptChildrenPlaydateInvitationUseCaseRequest(
    val currentKarma: Double,
    val timeStartSeconds: Long,
    val timeEndSeconds: Long,
    val playdateId: String,
    val childrenIds: List<String>
) : Model.Domain
