/*
 * Decides whether the events badge shows: on creation it fetches pending care requests, then
 * pending playdates, one after the other, and emits true if any item from either is incoming. The
 * value lives in a StateFlow exposed as LiveData, and changeState can overwrite it later.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norsatia.api.impls.CareRequestsNewApi
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.repositories.PlaydatesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PendingRequestsBadgeViewModel @Inject constructor(
    private val careRequestsApi: CareRequestsNewApi,
    private val playdatesRepository: PlaydatesRepository
) : AbsViewModel() {

    /**
     * Starts false, so the badge stays hidden until the first fetch completes.
     */
    private val _isEventsBadgeVisibleFlow = MutableStateFlow(false)
    val isEventsBadgeVisibleLiveData = _isEventsBadgeVisibleFlow.asLiveData()

    init {
        viewModelScope.launch {
            val createdCareRequests = getCareRequests()
            val createdPlaydateRequests = getPlaydateRequests()
            // A failed fetch adds an empty list, so it counts as having no incoming requests; two
            // empty lists give false.
            val result = (createdCareRequests + createdPlaydateRequests).any { it }
            _isEventsBadgeVisibleFlow.emit(result)
        }
    }

    fun changeState(newState: Boolean) {
        viewModelScope.launch {
            _isEventsBadgeVisibleFlow.emit(newState)
        }
    }

    private suspend fun getCareRequests(): List<Boolean> {
        val requestsWrap = careRequestsApi.getPendingCareRequests()
        return if (requestsWrap is ResultWrap.Success) {
            requestsWrap.data?.map { it.isIncoming } ?: emptyList()
        } else {
            emptyList()
        }
    }

    private suspend fun getPlaydateRequests(): List<Boolean> {
        val requestsWrap = withContext(Dispatchers.IO) {
            playdatesRepository.getPlaydates(pendingOnly = true, excludeOutgoing = false, excludeIncoming = false)
        }
        return if (requestsWrap is ResultWrap.Success) {
            // A pending playdate counts as incoming when someone other than the current user owns
            // it.
            requestsWrap.data?.map { it.owner._id != Data.currentUser._id } ?: emptyList()
        } else {
            emptyList()
        }
    }
}
