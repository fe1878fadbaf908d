/*
 * Holds a suggestion's id and address, decoded from JSON by a Moshi-generated adapter and passed
 * between Android components as a Parcelable; toString returns only the address.
 */
package com.jalrador.sdk2.inquiry.ui.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Suggestion(
    val id: String,
    val address: String
): Parcelable {
    override fun toString(): String = address

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(address)
    }

    class Creator : Parcelable.Creator<Suggestion> {
        override fun createFromParcel(parcel: Parcel): Suggestion =
            Suggestion(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Suggestion?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Suggestion> = Creator()
    }
}
