/*
 * Loads the suggested hubs once at creation and again on every refresh, and publishes them through
 * a state flow that starts empty. A hub tap first asks the delegated verification check for the
 * user's state. Only a Success result opens the hub's detail screen. Any other state is handed to
 * the delegate's unverified dialog.
 */
package com.norsatia.ui.hubs

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.norsatia.helpers.NavigationHelper
import com.norsatia.models.Hub
import com.norsatia.repositories.HubsRepo
import com.norsatia.usecase.CurrentTrustPlusStateDomain
import com.norsatia.viewmodels.AbsViewModel
import com.norsatia.viewmodels.GetCurrentUserVerificationStatusDelegate
import com.norsatia.viewmodels.IGetCurrentUserVerificationStatusDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The hubs suggested to the current user. Opening a hub needs a verified user; otherwise the
 * unverified dialog is requested instead.
 */
class HubListingViewModel @Inject constructor(
    private val hubsRepository: HubsRepo,
    currentUserVerificationStatusDelegate: GetCurrentUserVerificationStatusDelegate,
) : AbsViewModel(), IGetCurrentUserVerificationStatusDelegate by currentUserVerificationStatusDelegate {

    private val _hubsFlow = MutableStateFlow<List<Hub>>(emptyList())
    val hubsFlow: StateFlow<List<Hub>> = _hubsFlow

    init {
        refresh()
    }

    /**
     * A failed load keeps the hubs shown before.
     */
    fun refresh() {
        viewModelScope.launch {
            hubsRepository.getSuggestedHubs().onSuccess { _hubsFlow.value = it }
        }
    }

    fun onHubClick(context: Context, hub: Hub) {
        viewModelScope.launch {
            // The status is fetched on each tap, so a user who became verified after the screen
            // opened can open the hub.
            val status = getUserVerificationStatus()
            if (status is CurrentTrustPlusStateDomain.Success) {
                NavigationHelper.toHubDetail(context, hub._id)
            } else {
                showUnverifiedDialog(status)
            }
        }
    }
}
