/*
 * Serves search results for one fixed query string to Paging 3, requesting one page number at a
 * time and wrapping each response as a page or an error.
 */
package com.norsatia.unsplashsdk.domain

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.norsatia.unsplashsdk.data.UnsplashEndpoints
import com.norsatia.unsplashsdk.data.UnsplashPhoto

class SearchPhotoDataSource(
    private val networkEndpoints: UnsplashEndpoints,
    private val criteria: String
) : PagingSource<Int, UnsplashPhoto>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UnsplashPhoto> {
        // Pages start at 1.
        val page = params.key ?: 1
        val response = networkEndpoints.searchPhotos("YOUR_UNSPLASH_ACCESS_KEY", criteria, page, params.loadSize)

        // Paging only moves forward because prevKey is null. An empty or missing result list stops
        // paging, and a null from get() becomes an error.
        return response.mapResponse { data ->
            LoadResult.Page(
                data?.results ?: emptyList(), null, if (data?.results.isNullOrEmpty()) null else page + 1
            )
        }.get() ?: LoadResult.Error(IllegalStateException("Search request failed"))
    }

    override fun getRefreshKey(state: PagingState<Int, UnsplashPhoto>): Nothing? {
        return null
    }
}
