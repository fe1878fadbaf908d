/*
 * Parcelable wrapper for one link string; @Parcelize generates the parceling code.
 */
package com.norsatia.models.Responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkModel(
    val link: String
) : Parcelable
