/*
 * Undoes a coordinate offset: it recomputes the offset UtilityHelper.getRandomCoordinates gives
 * actualAddress for hash, subtracts it from newAddress's coordinates and keeps newAddress's
 * address text.
 */
package com.norsatia.utils

import com.norsatia.models.Address

object UtilityHelperKt {

    // Removes from newAddress the random offset that is applied to actualAddress for the given hash
    @JvmStatic
    fun getDeRandomisedAddress(
        newAddress: Address,
        actualAddress: Address,
        hash: Int
    ): Address {
        // This holds only if getRandomCoordinates returns the same point for the same address and
        // hash. Example: actual latitude 10.0 randomised to 10.002 gives offset 0.002, so a new
        // latitude of 12.002 becomes 12.0.
        val newCoordinates = UtilityHelper.getRandomCoordinates(actualAddress, hash)

        // Both sides use the same fallback, so when both are null the offset is 0.
        val offsetLatitude = (newCoordinates.latitude ?: 40.73) - (actualAddress.latitude ?: 40.73)
        val offsetLongitude = (newCoordinates.longitude ?: -73.93) - (actualAddress.longitude ?: -73.93)

        val originalLatitude = (newAddress.latitude ?: 40.73) - offsetLatitude
        val originalLongitude = (newAddress.longitude ?: -73.93) - offsetLongitude

        return Address(
            address = newAddress.address,
            latitude = originalLatitude,
            longitude = originalLongitude,
        )
    }
}
