package com.norsatia.unsplashsdk.data

/**
 * One page of a photo search.
 */
data class UnsplashSearchResponse(
    val total: Int,
    val total_pages: Int,
    val results: List<UnsplashPhoto>
)
