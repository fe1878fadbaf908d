/*
 * Describes an event exactly as it arrives as JSON, with Gson mapping each wire key to a Kotlin
 * property through its SerializedName annotation. Related records such as the group, channel,
 * creator, partner and call to action come as nested objects, kept alongside plain ids like
 * groupId and channelId.
 */
package com.norsatia.data.model

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

/**
 * Several keys are renamed on the way in: "location" holds the address text, "geoLocation" holds
 * the coordinates object, and "acceptedBy" is a list of user ids. Acceptance arrives as two
 * separate booleans, isAccepted and isDeclined.
 */
data class EventData(
    @SerializedName("_id") val id : String,
    @SerializedName("title") val title : String,
    @SerializedName("description") val description : String?,
    @SerializedName("suggestedAges") val suggestedAges : String?,
    @SerializedName("categories") val categories : String?,
    @SerializedName("link") val link : String?,
    @SerializedName("location") val address : String?,
    @SerializedName("geoLocation") val location: GeoLocationData?,
    @SerializedName("startAt") val startAt : String,
    @SerializedName("endAt") val endAt : String,
    @SerializedName("thumbnailImages") val thumbnails : List<String>,
    @SerializedName("acceptedBy") val acceptedByUserIds : List<String>,
    @SerializedName("visible") val isVisible : Boolean,
    @SerializedName("forAuthoritiesOnly") val isForAuthoritiesOnly : Boolean,
    @SerializedName("forMembersOnly") val isForMembersOnly : Boolean,
    @SerializedName("recurrence") val recurrence : RecurrenceIntervalData,
    @SerializedName("isPromotional") val isPromotional : Boolean,
    @SerializedName("isAccepted") val isAccepted : Boolean,
    @SerializedName("isDeclined") val isDeclined : Boolean,
    @SerializedName("notificationSent") val isNotificationSent: Boolean?,
    @SerializedName("groupId") val groupId : String?,
    @SerializedName("group") val group : GroupData?,
    @SerializedName("createdBy") val createdByUser : UserData?,
    @SerializedName("channelId") val channelId : String?,
    @SerializedName("channel") val channel : ChannelData?,
    @SerializedName("partner") val partnerData: ChannelPartnerData? = null,
    @SerializedName("cta") val callToAction : PromotionalCallToActionData?

) : Model.Data
