/*
 * Maps a channel to its domain type field by field, renaming ownerId to userOwnerId and delegating
 * the partner to ChannelPartnerDataToDomainMapper. The mapper keeps no state, so one singleton
 * serves all callers.
 */
package com.norsatia.data.mapper

import com.norsatia.data.model.ChannelData
import com.norsatia.data.model.ChannelDomain
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelDataToDomainMapper @Inject constructor(
    private val channelPartnerDataToDomainMapper: ChannelPartnerDataToDomainMapper,
) {
    fun map(model: ChannelData): ChannelDomain {
        return ChannelDomain(
            id = model.id,
            partner = channelPartnerDataToDomainMapper.map(model.partner),
            userOwnerId = model.ownerId,
            title = model.title,
            slug = model.slug,
        )
    }
}
