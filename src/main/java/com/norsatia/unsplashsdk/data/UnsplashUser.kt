/*
 * Holds one Unsplash user's profile: text fields, counts, image URLs and links, as an immutable
 * value that Android can pass between components as a Parcelable.
 */
package com.norsatia.unsplashsdk.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UnsplashUser(
    val id: String,
    val username: String,
    val name: String,
    val portfolio_url: String?,
    val bio: String?,
    val location: String?,
    val total_likes: Int,
    val total_photos: Int,
    val total_collection: Int,
    val profile_image: UnsplashUrls,
    val links: UnsplashLinks
) : Parcelable
