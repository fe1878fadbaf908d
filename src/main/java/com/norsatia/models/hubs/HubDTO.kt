/*
 * Holds one hub record field for field, including its nested owner; toHub converts it to Hub.
 */
package com.norsatia.models.hubs

import com.norsatia.models.Owner

/**
 * Only isClassicCityHub may be null; toHub turns null into 0.
 */
data class HubDTO(
    val _id: String,
    val createdBy: String,
    val ownerId: String,
    val imageLink: String,
    val title: String,
    val type: String,
    val code: String,
    val description: String,
    val createdAt: String,
    val updatedAt: String,
    val groupSizeRewardReceived: Boolean,
    val owner: Owner,
    val membersCount: Int,
    val isClassicCityHub: Int?,
    val isMember: Boolean,
    val membershipRequested: Boolean
)
