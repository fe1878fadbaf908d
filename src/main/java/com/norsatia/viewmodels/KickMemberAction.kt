/*
 * Returns a callback that does nothing until invoked; each call launches a coroutine.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun OrganisationMembersViewModel.kickMemberAction(
    userId: String
): () -> Unit {
    return {
        viewModelScope.launch {
            organisationRepository.kickUserFromOrganisation(
                organisationId = organisationId,
                userId = userId,
            )

            // Runs only after the kick call returns.
            refreshUsersWhileLoading()
        }
    }
}
