/*
 * Request body for a cloud message call, serialized by Gson under the annotated JSON keys.
 */
package com.norsatia.data.source.cloud

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

/**
 * The children list is written under the JSON key kids.
 */
data class VirnaMessageRequest(
    @SerializedName("message") val message: String,
    @SerializedName("user") val user: VirnaUserModel,
    @SerializedName("kids") val children: List<VirnaChildModel>,
    @SerializedName("session_id") val sessionId: String
) : Model.Data
