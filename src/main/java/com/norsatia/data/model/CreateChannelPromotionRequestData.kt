package com.norsatia.data.model

import com.norsatia.core.Model

/**
 * Request payload to create a channel promotion.
 */
data class CreateChannelPromotionRequestData(
    val title: String,
    val description: String,
    val startAt: String,
    val endAt: String,
    val forMembersOnly: Boolean,
    val thumbnailImages: List<String>,
    val cta: CallToActionData
) : Model.Data
