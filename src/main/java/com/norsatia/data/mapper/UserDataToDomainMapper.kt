package com.norsatia.data.mapper

import com.norsatia.data.model.CoordinatesDomain
import com.norsatia.data.model.LocationComponentDomain
import com.norsatia.data.model.LocationInfoDomain
import com.norsatia.data.model.UserData
import com.norsatia.data.model.UserDomain
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserDataToDomainMapper @Inject constructor(
    private val childDataToDomainMapper: ChildDataToDomainMapper,
) {
    fun map(model: UserData): UserDomain {
        // location and locationComponent are built from the same address and are both null when it
        // is absent, so one is present exactly when the other is.
        return UserDomain(
            id = model.id,
            profileImageUrl = model.avatarUrl,
            fullName = model.fullName,
            location = model.address?.let { address ->
                LocationInfoDomain.Point(
                    address = address.address,
                    coordinates = CoordinatesDomain(
                        latitude = address.latitude,
                        longitude = address.longitude
                    )
                )
            },
            locationComponent = model.address?.let { address ->
                LocationComponentDomain(
                    locationInfoDomain = LocationInfoDomain.Point(
                        address = address.address,
                        coordinates = CoordinatesDomain(
                            latitude = address.latitude,
                            longitude = address.longitude
                        )
                    ),
                    country = model.addressComponents.country?.trim().orEmpty(),
                    district = model.addressComponents.administrativeAreaLevel2?.trim().orEmpty(),
                    city = model.addressComponents.locality?.trim().orEmpty(),
                    state = model.addressComponents.administrativeAreaLevel1?.trim().orEmpty()
                )
            },
            children = model.children?.map(childDataToDomainMapper::map).orEmpty(),
            role = model.role,
            isInNetwork = model.isInNetwork
        )
    }
}
