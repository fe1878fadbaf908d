/*
 * Gson maps a child's JSON record onto these properties, binding each to its named key.
 */
package com.norsatia.data.model

import com.norsatia.core.Model
import com.google.gson.annotations.SerializedName

/**
 * Key gender becomes the boolean isGirl, birthday stays an unparsed string, and only the three
 * hint fields are typed nullable.
 */
data class ChildData(
    @SerializedName("_id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("birthday") val birthday: String,
    @SerializedName("gender") val isGirl: Boolean,
    @SerializedName("picture") val avatarUrl: String,
    @SerializedName("doctor") val medicalHint: String?,
    @SerializedName("allergies") val allergiesHint: String?,
    @SerializedName("additionalInfo") val additionalHints: String?,
    @SerializedName("parent") val parentId: String
) : Model.Data
