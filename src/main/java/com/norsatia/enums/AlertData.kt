/*
 * Gson-mapped alert definition: snake_case JSON keys map onto the camelCase fields, and any field
 * may be missing.
 */
package com.norsatia.enums

import com.google.gson.annotations.SerializedName

class AlertData(
        val title: String?,
        val message: String?,
        @SerializedName("text_fields")
        val textFields: Array<String>?,
        @SerializedName("action_titles")
        val actionTitles: Array<String>?,
        @SerializedName("cancel_title")
        val cancelTitle: String?
)
