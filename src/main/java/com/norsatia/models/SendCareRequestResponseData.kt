/*
 * Server reply describing a sent care request, with sender, receivers, child ids, time window and
 * duration, plus approval and creation fields; Gson maps snake_case keys.
 */
package com.norsatia.models

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

data class SendCareRequestResponseData(

    @SerializedName("sender_id")
    val senderId: String,
    @SerializedName("receiver_list")
    val receivers: List<String>,
    @SerializedName("children")
    val childrenIds: List<String>,
    @SerializedName("time_from")
    val timeStart: Long,
    @SerializedName("time_to")
    val timeEnd: Long,
    @SerializedName("interval")
    val durationSeconds: Int,
    val approved: Boolean,
    val created: String
) : Model.Data
