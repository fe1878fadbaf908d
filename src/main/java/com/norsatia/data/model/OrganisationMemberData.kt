/*
 * Member record mapped by Gson; id is read from the JSON key "usedId" and role from "role".
 */
package com.norsatia.data.model

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

data class OrganisationMemberData(
    @SerializedName("usedId") val id: String,
    @SerializedName("role") val role: String
) : Model.Data
