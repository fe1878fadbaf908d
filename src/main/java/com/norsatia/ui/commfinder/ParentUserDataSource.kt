/*
 * Pages nearby parents from CommunityFinderApi for the Paging library, going forward only, using
 * integer page keys.
 */
package com.norsatia.ui.commfinder

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norsatia.api.impls.CommunityFinderApi
import com.norsatia.api.impls.ParentUser
import timber.log.Timber

class ParentUserDataSource(private val api: CommunityFinderApi) :
  PagingSource<Int, ParentUser>() {

  companion object {
    private const val INITIAL_LOAD_SIZE = 0
    const val PER_PAGE_COUNT = 30
  }

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ParentUser> {
    val currentLoadingPageKey = params.key ?: INITIAL_LOAD_SIZE
    // the first load starts at the beginning, later pages at key * page size
    val offset = INITIAL_LOAD_SIZE.takeIf { params.key == null }
      ?: (currentLoadingPageKey * PER_PAGE_COUNT)
    val request = api.getNearbyParents(offset = offset, limit = params.loadSize)

    request.error?.let {
      Timber.e(it)
      // The failure is logged and handed to Paging as an error result, so no page is appended.
      return LoadResult.Error(it)
    }
    val result = request.get()?.parents ?: emptyList()
    // A page with fewer than 30 entries is treated as the last one; a full page at key 0 gives
    // next key 1.
    val nextPageKey = if (result.isNotEmpty() && result.size >= PER_PAGE_COUNT) {
      currentLoadingPageKey + 1
    } else {
      null
    }
    return LoadResult.Page(
      data = result,
      prevKey = null,
      nextKey = nextPageKey
    )
  }

  override fun getRefreshKey(state: PagingState<Int, ParentUser>): Int? {
    // With no refresh key, a refresh always restarts from offset 0.
    return null
  }
}
