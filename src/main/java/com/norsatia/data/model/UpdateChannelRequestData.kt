/*
 * Request body for updating a channel; Gson writes id under "_id" and partnerData under "partner".
 */
package com.norsatia.data.model

import com.google.gson.annotations.SerializedName

data class UpdateChannelRequestData(
    @SerializedName("_id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("partner") val partnerData: ChannelPartnerData
)
