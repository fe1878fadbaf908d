/*
 * Models map markers for search results. Hubs carry an active flag, and users carry a name,
 * picture and availability.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.core.Model
import com.google.android.gms.maps.model.LatLng

sealed class SearchResultMarkerOnMap : Model.Ui {
    class Hub(
        val id: String,
        val isActive: Boolean,
        latitude: Double?,
        longitude: Double?
    ) : SearchResultMarkerOnMap() {
        /**
         * A null latitude or longitude becomes 0.0, so missing coordinates give LatLng(0.0, 0.0)
         * instead of failing.
         */
        val location = LatLng(
            /* latitude = */latitude ?: 0.0,
            /* longitude = */longitude ?: 0.0
        )
    }

    class User(
        val id: String,
        val name: String,
        val pictureUrl: String,
        val isAvailable: Boolean,
        latitude: Double?,
        longitude: Double?
    ) : SearchResultMarkerOnMap() {
        /**
         * Uses the same null-to-0.0 fallback as Hub.
         */
        val location = LatLng(
            /* latitude = */latitude ?: 0.0,
            /* longitude = */longitude ?: 0.0
        )
    }
}
