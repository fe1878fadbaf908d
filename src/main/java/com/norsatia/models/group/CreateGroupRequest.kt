/*
 * Holds the fields for creating a group; Gson writes organisationId as orgId and
 * forOrganisationMembersOnly as forOrgMembersOnly.
 */
package com.norsatia.models.group

import com.google.gson.annotations.SerializedName

/**
 * Gson by default leaves null fields out of the JSON, so unset optional flags are omitted.
 */
data class CreateGroupRequest(
    val title:String,
    val code:String,
    val imageLink:String,
    val description:String?,
    @SerializedName("orgId")
    val organisationId:String? = null,
    @SerializedName("isChatRestricted")
    val isChatRestricted:Boolean? = null,
    @SerializedName("forOrgMembersOnly")
    val forOrganisationMembersOnly:Boolean? = null
)
