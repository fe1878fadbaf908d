/*
 * Implements CommunityFinderRepo on top of two APIs: the community finder API for nearby-parent
 * lookups and the groups API for connection requests. Each suspending method switches to
 * Dispatchers.IO. The count and preview methods log API errors and return zero or
 * NearbyParents.empty() instead of failing. askToConnect returns the groups API result as it is.
 */
package com.norsatia.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.norsatia.api.impls.CommunityFinderApi
import com.norsatia.api.impls.GroupsApiNew
import com.norsatia.api.impls.NearbyParents
import com.norsatia.api.impls.ParentUser
import com.norsatia.models.hubs.FriendRequestBody
import com.norsatia.models.hubs.GroupType
import com.norsatia.ui.commfinder.ParentUserDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import timber.log.Timber

class CommunityFinderRepoImpl @Inject constructor(
    private val communityFinderApi: CommunityFinderApi,
    private val groupsApi: GroupsApiNew,
) : CommunityFinderRepo {
    override suspend fun getParentsNearbyCount() = withContext(Dispatchers.IO) {
        val response = communityFinderApi.getNearbyParentsCount()
        if (response.isError) {
            Timber.e(response.error)
            return@withContext 0
        }
        // A successful response with a null body also gives zero.
        response.get()?.totalCount ?: 0
    }

    override suspend fun discoverParentsNearby(): NearbyParents = withContext(Dispatchers.IO) {
        val response = communityFinderApi.getNearbyParents(0, MIN_PARENTS_FOR_FULL_LIST_QUERY)
        if (response.isError) {
            Timber.e(response.error)
            return@withContext NearbyParents.empty()
        }
        // A null body on success also falls back to the empty result.
        return@withContext response.get() ?: NearbyParents.empty()
    }

    /**
     * Both sizes are 30, so the first load fetches one page. Paging's default first load would be
     * three pages, or 90 items.
     */
    override fun getParentsNearby(): Flow<PagingData<ParentUser>> = Pager(
        config = PagingConfig(
            pageSize = 30,
            initialLoadSize = 30,
        ),
        pagingSourceFactory = { ParentUserDataSource(communityFinderApi) },
    ).flow

    override suspend fun askToConnect(userId: String) = withContext(Dispatchers.IO) {
        // Marks the friend request as coming from a nearby member.
        val body = FriendRequestBody(GroupType.FROM_NEARBY_MEMBER.value)
        groupsApi.sendFriendRequest(userId, body)
    }

    companion object {
        const val MIN_PARENTS_FOR_FULL_LIST_QUERY = 4
    }
}
