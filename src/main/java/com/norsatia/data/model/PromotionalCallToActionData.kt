/*
 * Call-to-action mapped by Gson, pairing a display title with a link under same-named JSON keys.
 */
package com.norsatia.data.model

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

data class PromotionalCallToActionData(
    @SerializedName("title") val title: String,
    @SerializedName("link") val link: String
) : Model.Data
