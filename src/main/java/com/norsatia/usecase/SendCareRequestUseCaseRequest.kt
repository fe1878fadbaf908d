/*
 * Input for a care request. End minus start seconds gives the duration checked against karma.
 */
package com.norsatia.usecase

import com.norsatia.core.Model

data class SendCareRequestUseCaseRequest(
    val currentKarma: Double,
    val isFromList: Boolean,
    val careRequestReceivers: List<String>,
    val childrenIds: List<String>,
    val timeStartSeconds: Long,
    val timeEndSeconds: Long
) : Model.Domain
