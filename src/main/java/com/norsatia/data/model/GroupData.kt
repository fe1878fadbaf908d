/*
 * Group record read by Gson, mapping JSON keys such as _id and imageLink onto id and avatarUrl;
 * only description is nullable.
 */
package com.norsatia.data.model

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

data class GroupData (
    @SerializedName("_id")
    val id: String,
    @SerializedName("imageLink")
    val avatarUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("code")
    val code: String
): Model.Data
