/*
 * Holds a geographic position as a latitude and longitude pair of doubles.
 */
package com.norsatia.data.model

data class CoordinatesDomain(
    val latitude: Double,
    val longitude: Double
)
