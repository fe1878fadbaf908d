/*
 * Converts a channel partner to its domain type, placing the address and optional coordinates in a
 * LocationInfoDomain.Point and trimming the free texts.
 */
package com.norsatia.data.mapper

import com.norsatia.data.model.ChannelPartnerData
import com.norsatia.data.model.ChannelPartnerDomain
import com.norsatia.data.model.CoordinatesDomain
import com.norsatia.data.model.LocationInfoDomain
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelPartnerDataToDomainMapper @Inject constructor() {
    /**
     * Example: a link of " x " becomes x and a link of only spaces becomes null, while a
     * description of only spaces becomes an empty string; the name passes unchanged.
     */
    fun map(model: ChannelPartnerData): ChannelPartnerDomain {
        // Missing texts and images become empty strings; a partner without coordinates keeps its
        // address with no coordinates.
        return ChannelPartnerDomain(
            locationInfo = LocationInfoDomain.Point(
                address = model.address?.trim().orEmpty(),
                coordinates = model.coordinates?.let {
                    // The values are copied unchanged, with no range check.
                    CoordinatesDomain(latitude = it.latitude, longitude = it.longitude)
                }
            ),
            name = model.name,
            description = model.description?.trim().orEmpty(),
            link = model.link?.trim()?.takeIf { it.isNotBlank() },
            avatarUrl = model.logoUrl.orEmpty(),
            promotionalImageUrl = model.promotionalImageUrl.orEmpty(),
        )
    }
}
