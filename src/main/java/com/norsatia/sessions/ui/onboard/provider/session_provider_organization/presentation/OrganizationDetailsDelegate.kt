/*
 * Contract for an organization details form: four flows that publish field values, each paired
 * with a change handler that callers invoke to push a new value, with the address allowed to be
 * null.
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation

import com.norsatia.models.Address
import com.norsatia.viewmodels.ViewModelDelegate

import kotlinx.coroutines.flow.Flow

interface OrganizationDetailsDelegate: ViewModelDelegate {
    val organizationName: Flow<String>
    val address: Flow<Address?>
    val website: Flow<String>
    val filePath: Flow<String>

    fun onOrganizationNameChanged(organizationName: String)
    fun onAddressChanged(address: Address?)
    fun onWebsiteChanged(website: String)
    fun onFilePathChanged(filePath: String)
}
