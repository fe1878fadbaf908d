/*
 * Holds a user id and makes it Parcelable by writing it as a single string.
 */
package com.norsatia.api

import android.os.Parcel
import android.os.Parcelable

data class UserIdResponse(
  val userId: String
) : Parcelable {

  /**
   * Reads back the string written by writeToParcel. A null string in the parcel throws.
   */
  @Suppress("UNCHECKED_CAST")
  internal constructor(source: Parcel) : this(
      source.readString()!!
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(userId)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UserIdResponse> = object : Parcelable.Creator<UserIdResponse> {
      override fun createFromParcel(source: Parcel): UserIdResponse {
        return UserIdResponse(source)
      }

      override fun newArray(size: Int): Array<UserIdResponse?> {
        return arrayOfNulls(size)
      }
    }
  }
}
