/*
 * Holds one chat message as Gson reads it from JSON, typed as Model.Data.
 */
package com.norsatia.data.model

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

data class ChatMessageData(
   @SerializedName("_id")
    val id: String,
    val isRead: Boolean,
    val text: String?,
    val link: String?,
    val type: String,
    val attachments: List<MessageItemAttachmentData>,
    val groupId: String? = null,
    @SerializedName("sender_avatar")
    val senderAvatar: String,
    @SerializedName("sender_name")
    val senderName: String,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("sender_id")
    val senderId: String
): Model.Data
