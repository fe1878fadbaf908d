/*
 * Parcelable invite link owned by a user, with a type string naming the link kind.
 */
package com.norsatia.models.friends

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InviteLink(
    val userId: String,
    val type: String,
    val code: String,
    val link: String,
    val _id: String
): Parcelable
