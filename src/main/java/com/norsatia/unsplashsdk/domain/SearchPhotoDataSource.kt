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
        // The page argument is always 1, so every load asks for the same first page of results.
        val response = networkEndpoints.searchPhotos("YOUR_UNSPLASH_ACCESS_KEY", criteria, 1, params.loadSize)

        return response.mapResponse { data ->
            LoadResult.Page(
                data?.results ?: emptyList(), null, params.key?.plus(1) ?: 0
            )
        }.get() ?: LoadResult.Invalid()
    }

    override fun getRefreshKey(state: PagingState<Int, UnsplashPhoto>): Nothing? {
        return null
    }
}
