/*
 * Maps a HubDTO to Hub by position, leaving out owner, createdAt and updatedAt.
 */
package com.norsatia.models.hubs

import com.norsatia.models.Hub

import java.text.SimpleDateFormat
import java.util.Locale

private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)

fun HubDTO.toHub(): Hub {
    // The argument order must match Hub's parameters exactly; a null isClassicCityHub becomes 0.
    return Hub(
        _id,
        createdBy,
        ownerId,
        imageLink,
        title,
        code,
        description,
        membersCount,
        isMember,
        membershipRequested,
        type,
        groupSizeRewardReceived,
        isClassicCityHub ?: 0
    )
}
