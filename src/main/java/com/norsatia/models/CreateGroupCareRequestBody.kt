/*
 * Body for a group care request; timeStart and timeEnd are serialized as from and to, alongside a
 * list of child strings.
 */
package com.norsatia.models

import com.google.gson.annotations.SerializedName

data class CreateGroupCareRequestBody(
    @SerializedName("from")
    val timeStart: String,
    @SerializedName("to")
    val timeEnd: String,
    val children: List<String>
)
