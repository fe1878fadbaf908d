/*
 * Ignores modelClass and always builds the members view model through the assisted factory with
 * the stored organisation id, then casts it to T.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OrganisationMembersFactory(
    private val assistedFactory: OrganisationMembersViewModel.Factory,
    private val organisationId: String
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return assistedFactory.create(organisationId) as T
    }
}
