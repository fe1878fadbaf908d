/*
 * Retrofit calls of the photo server, each sending the client id as a query: the latest photos
 * return a bare list, a search returns one page with its totals.
 */
package com.norsatia.unsplashsdk.data

import com.norsatia.core.ResultWrap
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Calls of the photo search server; pages start at 1.
 */
interface UnsplashEndpoints {

    @GET("photos")
    suspend fun loadPhotos(
        @Query("client_id") clientId: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): ResultWrap<List<UnsplashPhoto>>

    @GET("search/photos")
    suspend fun searchPhotos(
        @Query("client_id") clientId: String,
        @Query("query") criteria: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): ResultWrap<UnsplashSearchResponse>
}
