/*
 * Holds one group's data as an immutable value that Android components can pass through a Parcel.
 * The secondary constructor and writeToParcel must handle the thirteen fields in the same order
 * and with the same types. CREATOR, required by the Parcelable contract, rebuilds each instance
 * through that constructor.
 */
package com.norsatia.models

import android.os.Parcel
import android.os.Parcelable

data class Hub(
        override val _id: String,
        override val createdBy: String,
        override val ownerId: String,
        override val imageLink: String,
        override val title: String,
        override val code: String,
        override val description: String,
        override val membersCount: Int,
        override val isMember: Boolean,
        override val membershipRequested: Boolean,
        val type: String,
        val groupSizeRewardReceived: Boolean,
        val isClassicCityHub: Int

) : Parcelable, IGroup {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null string read here
     * throws through the !!, so each string field must have been written non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt()
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(_id)
            writeString(createdBy)
            writeString(ownerId)
            writeString(imageLink)
            writeString(title)
            writeString(code)
            writeString(description)
            writeInt(membersCount)
            // Booleans travel as 1 or 0, and any nonzero int reads back as true.
            writeInt(if (isMember) 1 else 0)
            writeInt(if (membershipRequested) 1 else 0)
            writeString(type)
            writeInt(if (groupSizeRewardReceived) 1 else 0)
            // Written unchanged as an Int, not folded to a flag like the booleans above.
            writeInt(isClassicCityHub)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Hub> {
        override fun createFromParcel(parcel: Parcel): Hub {
            return Hub(parcel)
        }

        override fun newArray(size: Int): Array<Hub?> {
            return arrayOfNulls(size)
        }
    }
}
