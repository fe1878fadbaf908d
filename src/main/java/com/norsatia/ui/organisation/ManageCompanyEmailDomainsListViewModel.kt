/*
 * Holds the state for editing an organisation's auto-join email domains: the typed text, the saved
 * list and a pending alert, each in a state flow the UI collects. The list comes from the
 * organisation's details, loaded at creation and reloaded after each successful add and after each
 * delete, so it mirrors the repository rather than local edits. Alerts stay set until
 * onAlertDismiss clears them.
 */
package com.norsatia.ui.organisation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsatia.core.ResultWrap
import com.norsatia.enums.AlertData
import com.norsatia.enums.Alerts
import com.norsatia.repositories.OrganisationRepository
import com.norsatia.usecase.UpdateOrganisationEmailDomainsRequest
import com.norsatia.usecase.UpdateOrganisationEmailDomainsUseCase
import com.norsatia.usecase.UpdateOrganisationEmailsResponse
import com.norsatia.viewmodels.AbsViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ManageCompanyEmailDomainsListViewModel @AssistedInject constructor(
    @Assisted private val organisationId: String,
    private val updateOrganisationEmailDomainsUseCase: UpdateOrganisationEmailDomainsUseCase,
    private val organisationRepository: OrganisationRepository
) : AbsViewModel() {

    private val _domainEmailFlow = MutableStateFlow("")
    val domainEmailFlow: Flow<String> = _domainEmailFlow

    private val _domainEmailsListFlow = MutableStateFlow<List<String>>(emptyList())
    /**
     * Only the exposed view is reversed, so a stored [a, b, c] is shown as [c, b, a].
     */
    val domainEmailsListFlow: Flow<List<String>> = _domainEmailsListFlow.map { it.reversed() }

    private val _alertDataFlow = MutableStateFlow<AlertData?>(null)
    val alertDataFlow: Flow<AlertData?> = _alertDataFlow

    /**
     * Until this load finishes, collectors see the empty list.
     */
    init {
        viewModelScope.launch {
            val domainList = getCompanyDomainEmails()
            _domainEmailsListFlow.value = domainList
        }
    }

    fun onAddDomainEmail() {
        viewModelScope.launch {
            // The input is read inside the coroutine, so it is whatever onChangeCompanyEmailDomain
            // last stored.
            val updateOrganisationRequest =
                UpdateOrganisationEmailDomainsRequest.Add(organisationId, _domainEmailFlow.value)
            when (
                val response = updateOrganisationEmailDomainsUseCase.run(updateOrganisationRequest)
            ) {
                is ResultWrap.Success -> when (response.data) {
                    is UpdateOrganisationEmailsResponse.EmailAlreadyExists -> {
                        _alertDataFlow.value = Alerts.get(297)
                    }

                    is UpdateOrganisationEmailsResponse.InvalidFormat -> {
                        _alertDataFlow.value = Alerts.get(298)
                    }

                    is UpdateOrganisationEmailsResponse.Failure -> {}
                    is UpdateOrganisationEmailsResponse.Success -> {
                        // The input is cleared only on success, so a rejected domain stays in the
                        // field for correction.
                        _domainEmailFlow.value = ""
                        val domainList = getCompanyDomainEmails()
                        _domainEmailsListFlow.value = domainList
                    }
                    // A success with no data, like a use-case Failure, changes nothing and raises
                    // no alert.
                    null -> {}
                }
                is ResultWrap.Failure -> {
                    // Any failed call raises the same alert and keeps the input and list as they
                    // were.
                    _alertDataFlow.value = Alerts.get(100)
                }
                else -> {}
            }
        }
    }

    fun onRemoveDomainEmail(domain: String) {
        viewModelScope.launch {
            val updateOrganisationRequest =
                UpdateOrganisationEmailDomainsRequest.Delete(organisationId, domain)
            // The result is ignored and the list is reloaded either way, so a failed delete just
            // leaves the domain shown.
            updateOrganisationEmailDomainsUseCase.run(updateOrganisationRequest)
            val domainList = getCompanyDomainEmails()
            _domainEmailsListFlow.value = domainList
        }
    }

    private suspend fun getCompanyDomainEmails(): List<String> {
        val result = organisationRepository.getDetails(organisationId)
        // A null result or missing autoJoinEmails yields an empty list, which replaces whatever
        // was shown.
        return result.get()?.autoJoinEmails ?: emptyList()
    }

    fun onChangeCompanyEmailDomain(string: String) {
        _domainEmailFlow.value = string
    }

    fun onAlertDismiss() {
        _alertDataFlow.value = null
    }

    @AssistedFactory
    interface Factory {
        fun create(organisationId: String): ManageCompanyEmailDomainsListViewModel
    }

    companion object {
        /**
         * Lets a screen get this model from ViewModelProvider with an id known only at runtime;
         * the cast assumes the requested class is this one.
         */
        fun provideFactory(
            assistedFactory: Factory,
            organisationId: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(organisationId) as T
                }
            }
        }
    }
}
