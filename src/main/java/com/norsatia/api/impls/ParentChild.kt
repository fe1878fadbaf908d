/*
 * Parcelable child record holding only a birthday string, so it can be passed through Android
 * bundles and intents.
 */
package com.norsatia.api.impls

import android.os.Parcel
import android.os.Parcelable

import com.norsatia.data.model.IChild

data class ParentChild(override val birthday: String) : Parcelable, IChild {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthday)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParentChild> {
        override fun createFromParcel(parcel: Parcel): ParentChild {
            // Reads back the single string written by writeToParcel; the !! throws if that string
            // was null.
            return ParentChild(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ParentChild?> {
            return arrayOfNulls(size)
        }
    }

}
