/*
 * Carries one channel message read by Gson, mapping the _id, sender_ and created_at JSON keys onto
 * camel-case properties.
 */
package com.norsatia.data.model

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

data class ChannelMessageData(
    @SerializedName("_id")
    val id: String,
    val isRead: Boolean,
    val text: String,
    val link: String,
    val type: String,
    val attachments: List<String>,
    @SerializedName("sender_avatar")
    val senderAvatar: String,
    @SerializedName("sender_name")
    val senderName: String,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("sender_id")
    val senderId: String,
    val channelId: String,
) : Model.Data {
    /**
     * True only for an empty attachments list, whatever text or type says.
     */
    val isTextMessage: Boolean
        get() = this.attachments.isEmpty()
}
