/*
 * Shows a confirmation alert; its action click reports the user and passes a follow-up alert to
 * the result's handle call.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun OrganisationMembersViewModel.reportNonFriendUser(
    userId: String
) {
    showAlert(
        116,
        onActionClick = {
            viewModelScope.launch {
                userRepo.reportUser(userId).handle {
                    showAlert(128)
                }
            }
        }
    )
}
