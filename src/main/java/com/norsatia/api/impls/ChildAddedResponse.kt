/*
 * Response for an added child; Gson reads the child from the JSON key item.
 */
package com.norsatia.api.impls

import com.norsatia.data.model.Child
import com.google.gson.annotations.SerializedName

data class ChildAddedResponse(
    val code: Int,
    val message: String,
    @SerializedName("item")
    val child: Child)
