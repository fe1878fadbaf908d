/*
 * Keeps organization form state for onboarding, with one replay-one shared flow per field. Each
 * change handler stores the value in a private field and then calls tryEmit on that field's flow.
 * Because replay is one, a collector that subscribes later first receives the most recent value.
 * Until a handler has been called for a field, that field's flow emits nothing, so collectors see
 * no empty-string or null starting value. Wrapping each flow in merge with a single source only
 * hides the mutable type.
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation

import com.norsatia.models.Address

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge

class SessionProviderOrganizationDelegateImpl @Inject constructor(): SessionProviderOrganizationDelegate {

    private var _organizationName: String = ""
    /**
     * With replay set to one, every new collector first receives the most recent name.
     */
    private val _organizationNameFlow: MutableSharedFlow<String> = MutableSharedFlow(replay = 1)
    override val organizationName: Flow<String> = merge(_organizationNameFlow)

    private var _address: Address? = null
    private var _addressFlow: MutableSharedFlow<Address?> = MutableSharedFlow(replay = 1)
    /**
     * Unlike the other fields, this getter builds a new merged flow on every access, but every
     * result still reads from the same shared flow.
     */
    override val address: Flow<Address?>
        get() = merge(_addressFlow)

    private var _website: String = ""
    private val _websiteFlow: MutableSharedFlow<String> = MutableSharedFlow(replay = 1)
    override val website: Flow<String> = merge(_websiteFlow)

    private var _filePath: String = ""
    private val _filePathFlow: MutableSharedFlow<String> = MutableSharedFlow(replay = 1)
    override val filePath: Flow<String> = merge(_filePathFlow)

    override fun onOrganizationNameChanged(organizationName: String) {
        _organizationName = organizationName
        _organizationNameFlow.tryEmit(organizationName)
    }

    override fun onAddressChanged(address: Address?) {
        _address = address
        _addressFlow.tryEmit(address)
    }

    override fun onWebsiteChanged(website: String) {
        _website = website
        _websiteFlow.tryEmit(website)
    }

    override fun onFilePathChanged(filePath: String) {
        _filePath = filePath
        _filePathFlow.tryEmit(filePath)
    }
}
