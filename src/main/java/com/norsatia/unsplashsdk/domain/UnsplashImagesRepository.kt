/*
 * Builds paged photo streams for the general list and for a search, with a Pager whose factory
 * makes a new data source each time paging restarts.
 */
package com.norsatia.unsplashsdk.domain

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.norsatia.unsplashsdk.data.UnsplashEndpoints
import com.norsatia.unsplashsdk.data.UnsplashPhoto

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UnsplashImagesRepository @Inject constructor(
    private val networkEndpoints: UnsplashEndpoints
) {
    /**
     * Setting initialLoadSize to pageSize keeps the first load the same size as later ones, which
     * the data sources' page-number arithmetic relies on.
     */
    fun loadPhotos(pageSize: Int): Flow<PagingData<UnsplashPhoto>> =
        Pager(
            config = PagingConfig(pageSize = pageSize, initialLoadSize = pageSize),
            pagingSourceFactory = { LoadPhotoDataSource(networkEndpoints) }
        ).flow

    fun searchPhotos(criteria: String, pageSize: Int): Flow<PagingData<UnsplashPhoto>> =
        Pager(
            config = PagingConfig(pageSize = pageSize, initialLoadSize = pageSize),
            pagingSourceFactory = { SearchPhotoDataSource(networkEndpoints, criteria) }
        ).flow
}
