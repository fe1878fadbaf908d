/*
 * Declares the community finder operations: a preview of nearby parents, their total count, a
 * paged stream of nearby parents, and a connection request to one user.
 */
package com.norsatia.repositories

import androidx.paging.PagingData
import com.norsatia.api.impls.NearbyParents
import com.norsatia.api.impls.ParentUser
import com.norsatia.core.ResultWrap
import kotlinx.coroutines.flow.Flow

interface CommunityFinderRepo {

  suspend fun discoverParentsNearby(): NearbyParents

  suspend fun getParentsNearbyCount(): Int

  fun getParentsNearby(): Flow<PagingData<ParentUser>>

  suspend fun askToConnect(userId: String): ResultWrap<Unit>
}
