/*
 * Models a created group as returned by the server and lets it travel inside Android Parcels. Gson
 * maps the JSON keys, with the id, organisation id and members-only flag renamed through
 * SerializedName. The secondary constructor rebuilds an instance by reading fields in exactly the
 * order writeToParcel writes them. The CREATOR companion is the entry point Android uses to
 * unparcel instances.
 */
package com.norsatia.repositories

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreateGroupResponse(
    @SerializedName("_id")
    val id: String,
    val createdBy : String,
    val ownerId : String,
    @SerializedName("orgId")
    val organisationId : String,
    @SerializedName("forOrgMembersOnly")
    val forOrganisationMembersOnly : Boolean,
    val imageLink : String,
    val title : String,
    val code : String,
    val createdAt : String,
    val updatedAt : String
) : Parcelable {

    /**
     * Reads must mirror writeToParcel's order; each string is asserted non-null, so a parcel
     * holding a null string throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Field order here defines the parcel layout the reading constructor depends on, so fields
     * must be added or moved in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createdBy)
        parcel.writeString(ownerId)
        parcel.writeString(organisationId)
        // Parcel has no boolean writer used here, so the flag is written as 1 or 0.
        parcel.writeInt(if (forOrganisationMembersOnly) 1 else 0)
        parcel.writeString(imageLink)
        parcel.writeString(title)
        parcel.writeString(code)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<CreateGroupResponse> {
        override fun createFromParcel(parcel: Parcel): CreateGroupResponse {
            return CreateGroupResponse(parcel)
        }

        override fun newArray(size: Int): Array<CreateGroupResponse?> {
            return arrayOfNulls(size)
        }
    }
}
