/*
 * Holds one hub from a care search; Gson fills id from the _id key and pictureUrl from imageLink.
 */
package com.norsatia.models.hubs

import com.norsatia.core.Model
import com.norsatia.models.User
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing key can leave a non-null property null.
 */
data class CareSearchHubData (
    @SerializedName("_id")
    val id: String,
    @SerializedName("imageLink")
    val pictureUrl: String,
    val title: String,
    val code: String,
    val targetedAddressComponent: String,
    val description: String,
    val addressComponents: HubAddressComponents,
    val distance: Double,
    val members: List<User>,
    val membersCount: Int,
) : Model.Data
