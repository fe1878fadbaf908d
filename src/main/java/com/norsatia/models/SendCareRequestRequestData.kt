/*
 * Care request payload for receivers and children; Gson writes the start, end and duration under
 * time_from, time_to and interval.
 */
package com.norsatia.models

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

data class SendCareRequestRequestData(
    val receivers: List<String>,
    val children: List<String>,
    @SerializedName("time_from")
    val timeStart: Long,
    @SerializedName("time_to")
    val timeEnd: Long,
    @SerializedName("interval")
    val durationSeconds: Int,
) : Model.Data
