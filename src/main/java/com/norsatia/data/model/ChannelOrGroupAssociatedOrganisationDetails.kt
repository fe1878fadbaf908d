/*
 * Organisation details whose id Gson reads from the _id key, plus a list of admin users.
 */
package com.norsatia.data.model

import com.google.gson.annotations.SerializedName

data class ChannelOrGroupAssociatedOrganisationDetails(
    @SerializedName("_id")
    val id: String,
    val title: String,
    val url: String,
    val image: String,
    val admins: List<UserData>,
)
