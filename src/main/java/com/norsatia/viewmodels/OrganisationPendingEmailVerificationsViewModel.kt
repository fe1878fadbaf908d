/*
 * Holds the email addresses with pending invitations to one organisation and gives a screen that
 * list plus two visibility flags derived from it. init loads the list through the repository, and
 * cancelling an invitation replaces it with the list the repository returns. Both calls run inside
 * whileLoading on viewModelScope, and a null result becomes an empty list. The nested factory and
 * provideFactory pass the organisation id in at construction.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsatia.repositories.OrganisationRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class OrganisationPendingEmailVerificationsViewModel @AssistedInject constructor(
    @Assisted private val organisationId: String,
    private val organisationRepository: OrganisationRepository
) : AbsViewModel() {

    /**
     * Starts as null so collectors get nothing until the first successful result; filterNotNull
     * hides that initial state.
     */
    private val _pendingEmailsFlow = MutableStateFlow<List<String>?>(null)
    val pendingEmailsFlow: Flow<List<String>> =
        _pendingEmailsFlow.filterNotNull()

    /**
     * Exactly one of this flag and the hint flag is true for each emitted list: an empty list
     * hides the list view and shows the hint.
     */
    val isRecyclerViewVisibleFlow: Flow<Boolean> =
        pendingEmailsFlow.map { pendingEmailsList ->
        pendingEmailsList.isNotEmpty()
    }

    val isInviteToOrganisationHintVisibleFlow: Flow<Boolean> =
        pendingEmailsFlow.map { pendingEmailsList ->
        pendingEmailsList.isEmpty()
    }


    /**
     * Nothing is loaded until this is called, and only the success branch updates the list here.
     */
    fun init() {
        viewModelScope.launch {
            whileLoading {
                organisationRepository.getInvitedViaEmails(organisationId).handle(
                    onSuccess = { pendingEmailsList -> _pendingEmailsFlow.emit(pendingEmailsList ?:
                    emptyList()) }
                )
            }
        }
    }

    fun onCancelInvitationClick(email: String) {
        viewModelScope.launch {
            whileLoading {
                // On success the returned list replaces the whole state rather than removing one
                // entry locally.
                organisationRepository.cancelEmailInvitation(organisationId, email).handle(
                    onSuccess = { pendingEmailsList -> _pendingEmailsFlow.emit(pendingEmailsList ?:
                    emptyList()) }
                )
            }
        }
    }


    @AssistedFactory
    interface Factory {
        fun create(
            organisationId: String
        ): OrganisationPendingEmailVerificationsViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            organisationId: String
        ): ViewModelProvider.Factory {
            // This factory ignores modelClass and always builds this view model with the given
            // organisation id.
            return object : ViewModelProvider.Factory {

                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(organisationId) as T
                }
            }
        }
    }
}
