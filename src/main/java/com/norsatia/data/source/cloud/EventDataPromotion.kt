/*
 * Describes a promoted event as Gson reads it from JSON, with each server key mapped to a property
 * through SerializedName. The creator is kept only as a user id string, and the call to action is
 * nested as its own data object.
 */
package com.norsatia.data.source.cloud

import com.norsatia.core.Model
import com.norsatia.data.model.PromotionalCallToActionData
import com.google.gson.annotations.SerializedName

/**
 * Start and end times arrive as plain strings and are not parsed here; notificationSent is the
 * only nullable property.
 */
@Deprecated("this class does not have to exist, bc server has to return user object for 'createdBy' and not user id string")
data class EventDataPromotion(
    @SerializedName("_id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("startAt") val startAt: String,
    @SerializedName("endAt") val endAt: String,
    @SerializedName("thumbnailImages") val thumbnails: List<String>,
    @SerializedName("forAuthoritiesOnly") val isForAuthoritiesOnly: Boolean,
    @SerializedName("forMembersOnly") val isForMembersOnly: Boolean,
    @SerializedName("createdBy") val createdByUserId: String,
    @SerializedName("channelId") val channelId: String,
    @SerializedName("cta") val callToAction: PromotionalCallToActionData,
    @SerializedName("notificationSent") val isNotificationSent: Boolean?,
) : Model.Data
