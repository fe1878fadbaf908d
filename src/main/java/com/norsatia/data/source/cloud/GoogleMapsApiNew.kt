/*
 * Retrofit endpoint that reverse-geocodes a latitude and longitude string into a GeocodeResponse,
 * passing the key per call.
 */
package com.norsatia.data.source.cloud

import com.norsatia.core.ResultWrap

import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleMapsApiNew {

    @GET("geocode/json")
    suspend fun geocodeCoordinates(
        @Query("latlng") latitudeLongitude: String,
        @Query("key") apiKey: String,
    ): ResultWrap<GeocodeResponse>
}
