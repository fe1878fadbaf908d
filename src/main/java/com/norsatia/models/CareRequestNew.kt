/*
 * Describes a care request mapped by Gson field names; the sender may hold either an id string or
 * a User, and each getter casts it and returns null for the other form.
 */
package com.norsatia.models

import com.norsatia.core.Model
import com.norsatia.data.model.Child
import com.google.gson.annotations.SerializedName

data class CareRequestNew(
    @SerializedName("_id")
    val id: String,
    @SerializedName("receiver_list")
    val receiverList: List<Any>,
    val children: List<Child>,
    val approved: Boolean?,
    @SerializedName("sender_id")
    val sender: Any, // Any represents id OR full user object
    @SerializedName("time_from")
    val timeFrom: Long,
    @SerializedName("time_to")
    val timeTo: Long,
    val created: String,
    val partner: User?,
    val isIncoming: Boolean
) : Model.Data {
    val senderAsUser: User? get() = sender as? User
    val senderAsId: String? get() = sender as? String
    /**
     * The window length, in the same units as timeFrom and timeTo; it is negative if timeTo comes
     * first.
     */
    fun getInterval(): Long = timeTo - timeFrom
}
