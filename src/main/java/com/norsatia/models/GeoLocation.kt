/*
 * Holds a location's type tag and coordinate list, turns them into a map LatLng in either axis
 * order, and lets the object pass through an Android Parcel.
 */
package com.norsatia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class GeoLocation(
    val type: String,
    val coordinates: List<Double>
) : Serializable, Parcelable {

    val coordinatesLatLng
        get() = LatLng(coordinates.getOrNull(0) ?: 0.0, coordinates.getOrNull(1) ?: 0.0)

    /**
     * Swaps the axes, so coordinates [10.0, 50.0] give latitude 50.0 and longitude 10.0; a missing
     * entry becomes 0.0.
     */
    val coordinatesLatLngReversed
        get() = LatLng(coordinates.getOrNull(1) ?: 0.0, coordinates.getOrNull(0) ?: 0.0)

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<Double>().apply {
            repeat(parcel.readInt()) { add(parcel.readDouble()) }
        }
    )

    /**
     * Writes the type, then the count, then each value; the Parcel constructor reads them back in
     * this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeInt(coordinates.size)
        coordinates.forEach { out.writeDouble(it) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GeoLocation> {
            override fun createFromParcel(parcel: Parcel) = GeoLocation(parcel)
            override fun newArray(size: Int) = arrayOfNulls<GeoLocation>(size)
        }
    }
}
