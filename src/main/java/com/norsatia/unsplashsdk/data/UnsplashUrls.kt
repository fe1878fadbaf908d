package com.norsatia.unsplashsdk.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Image addresses of one photo or profile picture, from the smallest to the original; the server
 * sends only the sizes it has, so each may be missing.
 */
@Parcelize
data class UnsplashUrls(
    val thumb: String?,
    val small: String?,
    val medium: String?,
    val regular: String?,
    val large: String?,
    val full: String?,
    val raw: String?
) : Parcelable
