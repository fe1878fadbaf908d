/*
 * Builds a user domain model from a user record, turning its optional address into both a plain
 * location and a location component, and passing each child to the injected child mapper. The
 * address text and its latitude and longitude are copied as they stand, while the address
 * component parts are cleaned.
 */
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
        // Both location fields are null together when the record has no address; otherwise each
        // gets its own Point from the same address values. addressComponents is read only when an
        // address exists, each part is trimmed with null becoming an empty string, and a null
        // children list becomes an empty list.
        return UserDomain(
            id = model.id,
            avatarUrl = model.avatarUrl,
            name = model.fullName,
            locationInfo = model.address?.let { address ->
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
                    locationInfo = LocationInfoDomain.Point(
                        address = address.address,
                        coordinates = CoordinatesDomain(
                            latitude = address.latitude,
                            longitude = address.longitude
                        )
                    ),
                    country = model.addressComponents.country?.trim().orEmpty(),
                    administrativeAreaLevel2 = model.addressComponents.administrativeAreaLevel2?.trim().orEmpty(),
                    locality = model.addressComponents.locality?.trim().orEmpty(),
                    administrativeAreaLevel1 = model.addressComponents.administrativeAreaLevel1?.trim().orEmpty()
                )
            },
            children = model.children?.map(childDataToDomainMapper::map).orEmpty(),
            role = model.role,
            isInMyNetwork = model.isInNetwork
        )
    }
}
