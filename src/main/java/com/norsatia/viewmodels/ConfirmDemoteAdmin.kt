/*
 * Shows a confirmation alert with the member's name; only its action click demotes that user in
 * this organisation and reloads the member list.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun OrganisationMembersViewModel.confirmDemoteAdmin(
    name: String,
    userId: String
) {

    showAlert(
        268,
        messageParams = arrayOf(name),
        onActionClick = {
            viewModelScope.launch {
                organisationRepository.demoteAdmin(
                    organisationId = organisationId,
                    userId = userId,
                )

                // Runs only after demoteAdmin returns, in the same coroutine.
                refreshUsersWhileLoading()
            }
        }
    )
}
