package com.norsatia.unsplashsdk.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One photo of the photo search server, Parcelable so the picker can return it in its result.
 */
@Parcelize
data class UnsplashPhoto(
    val id: String,
    val created_at: String?,
    val width: Int,
    val height: Int,
    val color: String?,
    val likes: Int,
    val description: String?,
    val urls: UnsplashUrls,
    val links: UnsplashLinks?,
    val user: UnsplashUser?
) : Parcelable
