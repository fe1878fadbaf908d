/*
 * Models a parent's profile and copies it to and from an Android Parcel by hand. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order, because the parcel
 * stores no field names. Each list is written as its size followed by its items, and the nullable
 * verification is written as a 0/1 presence flag followed by its contents.
 */
package com.norsatia.api.impls

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.norsatia.data.model.Availability
import com.norsatia.models.IUser
import com.norsatia.models.UserIdVerification

data class ParentUser(override val _id: String,
                      override val name: String,
                      override val bio: String,
                      override val picture: String,
                      override val availability: List<Availability>,
                      override val children: List<ParentChild>,
                      override val coordinates: List<Double>,
                      override val legalName: String?=null,
                      var requestSent: Boolean,
                      val idVerification: UserIdVerification?) : Parcelable, IUser {

    companion object {
        /**
         * Fixed sample instance with empty lists, two zero coordinates, no legal name, no sent
         * request and no verification.
         */
        val MOCK = ParentUser(
            "",
            "Jordan Testperson ALSFHAOFHAS SKJ AFOAHSFJ JJ",
            "Some bio",
            "",
            emptyList(),
            emptyList(),
            listOf(0.0, 0.0),
            null,
            false,
            null
        )

        /**
         * Exposed as a static field so the Android runtime can find the creator when it unparcels
         * this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ParentUser> = Creator()
    }

    class Creator : Parcelable.Creator<ParentUser> {
        /**
         * Reads the fields in the order writeToParcel writes them. The first four strings must be
         * present, or the !! throws.
         */
        override fun createFromParcel(parcel: Parcel) =
            ParentUser(parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<Availability>().also {
                    repeat(parcel.readInt()) { _ ->
                        it += parcel.readSerializable() as Availability
                    }
                },
                ArrayList<ParentChild>().also {
                    // Each child reads its own fields from the shared parcel, which moves the read
                    // position past that child.
                    repeat(parcel.readInt()) { _ ->
                        it += ParentChild.createFromParcel(parcel)
                    }
                },
                ArrayList<Double>().also {
                    // Reads the count first, then that many doubles, so [1.5, 2.0] arrives as 2,
                    // 1.5, 2.0.
                    repeat(parcel.readInt()) { _ ->
                        it += parcel.readDouble()
                    }
                },
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<UserIdVerification>().createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<ParentUser?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(_id)
            writeString(name)
            writeString(bio)
            writeString(picture)
            writeInt(availability.size)
            for(avail in availability) { writeSerializable(avail) }
            writeInt(children.size)
            for(child in children) { child.writeToParcel(this, flags) }
            writeInt(coordinates.size)
            for(coord in coordinates) { writeDouble(coord) }
            writeString(legalName)
            writeInt(if (requestSent) 1 else 0)
            // Writes a presence flag so the reader knows whether verification data follows.
            if (idVerification == null) {
                writeInt(0)
            } else {
                writeInt(1)
                idVerification.writeToParcel(this, flags)
            }
        }
    }
}
