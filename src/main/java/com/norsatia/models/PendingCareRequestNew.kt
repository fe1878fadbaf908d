/*
 * Care request built by Gson. Each @SerializedName maps a snake_case JSON key onto its property,
 * and unannotated properties use their own names as keys.
 */
package com.norsatia.models

import com.norsatia.data.model.Child
import com.google.gson.annotations.SerializedName

data class PendingCareRequestNew(
        @SerializedName("_id")
        val id: String,
        @SerializedName("receiver_list")
        val receivers: List<User>,
        val children: List<Child>,
        val approved: Boolean,
        @SerializedName("sender_id")
        val sender: User,
        @SerializedName("time_from")
        val timeFrom: Long,
        @SerializedName("time_to")
        val timeTo: Long,
        val interval: Long,
        val created: String,

        val partner: User?,
        val isIncoming: Boolean,
        val createdByUser: User?,
        val recipients: List<User>
)
