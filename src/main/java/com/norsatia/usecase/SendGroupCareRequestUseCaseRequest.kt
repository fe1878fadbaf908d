/*
 * Holds the karma, group, children, and start and end time in seconds for one group care request.
 */
package com.norsatia.usecase

import com.norsatia.core.Model

data class SendGroupCareRequestUseCaseRequest(
    val currentKarma: Double,
    val groupId: String,
    val childrenIds: List<String>,
    val timeStartSeconds: Long,
    val timeEndSeconds: Long
) : Model.Domain
