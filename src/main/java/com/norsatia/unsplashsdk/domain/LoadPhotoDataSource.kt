/*
 * Serves the general photo list to Paging 3 with integer page numbers, asking the endpoint for
 * loadSize photos per page and turning a failed request into an error result.
 */
package com.norsatia.unsplashsdk.domain

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.norsatia.unsplashsdk.data.UnsplashEndpoints
import com.norsatia.unsplashsdk.data.UnsplashPhoto

import timber.log.Timber

class LoadPhotoDataSource(private val networkEndpoints: UnsplashEndpoints) :
    PagingSource<Int, UnsplashPhoto>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UnsplashPhoto> {
        // Pages start at 1.
        val position = params.key ?: 1

        val result = networkEndpoints.loadPhotos("YOUR_UNSPLASH_ACCESS_KEY", position, params.loadSize)

        // An error stops the load before any data is read, so the pager shows an error state
        // instead of a page.
        result.error?.let{
            Timber.e(it)
            return LoadResult.Error(it)
        }

        val photos = result.get() ?: emptyList()

        // A short page ends paging: with loadSize 30, 30 photos give nextKey position + 1, while
        // 29 photos or none give null; page 1 has no previous key.
        return LoadResult.Page(
            data = photos,
            prevKey = if (position == 1) null else position - 1,
            nextKey = if (photos.isNotEmpty() && photos.size >= params.loadSize) position + 1 else null
        )
    }

    override fun getRefreshKey(state: PagingState<Int, UnsplashPhoto>): Nothing? {
        return null
    }
}
