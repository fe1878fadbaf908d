/*
 * Organisation details read by Gson; seven of its eleven properties are nullable, while id, title,
 * profileImageUrl and isTrustPlusRequired are not.
 */
package com.norsatia.data.model

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from property names: memberships becomes members, image becomes
 * profileImageUrl, and verifiedMembersOnly becomes isTrustPlusRequired.
 */
data class OrganisationDetailsData(
    @SerializedName("_id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("ownerId")
    val ownerId: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("memberships")
    val members: List<OrganisationMemberData>?,
    @SerializedName("image")
    val profileImageUrl: String,
    @SerializedName("amAdmin")
    val amAdmin: Boolean?,
    @SerializedName("amMember")
    val amMember: Boolean?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("autoJoinEmails")
    val autoJoinEmails: List<String>?,
    @SerializedName("verifiedMembersOnly")
    val isTrustPlusRequired: Boolean,
): Model.Data
