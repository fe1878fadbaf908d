package com.norsatia.unsplashsdk.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Web and API links of a photo or a user.
 */
@Parcelize
data class UnsplashLinks(
    val self: String?,
    val html: String?,
    val photos: String?,
    val likes: String?,
    val portfolio: String?,
    val download: String?,
    val download_location: String?
) : Parcelable
