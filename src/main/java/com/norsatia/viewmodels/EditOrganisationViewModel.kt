/*
 * Backs an organisation edit screen: it loads the organisation's details once, publishes each
 * field as a flow for the UI, and records the user's edits as pending values compared against that
 * loaded baseline. Each edit handler stores a pending value, and each clears it when the input
 * matches the baseline, except the trust-plus toggle, which clears nothing. updateFields then
 * uploads any new image, sends only the pending fields in one update request, and closes the
 * screen on success or shows an alert keyed by the backend error code on failure.
 */
package com.norsatia.viewmodels

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsatia.core.ErrorBody
import com.norsatia.data.model.OrganisationDetailsDomain
import com.norsatia.models.Address
import com.norsatia.models.organisation.OrganisationUpdateRequest
import com.norsatia.models.subAddress
import com.norsatia.repositories.MediaUploader
import com.norsatia.repositories.OrganisationRepository
import com.norsatia.ui.base.TextValue
import com.norsatia.utils.UriManager
import com.norsatia.utils.compressImage
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The organisation id is supplied at creation time through the assisted factory, while the
 * repositories and URI helper come from injection.
 */
class EditOrganisationViewModel @AssistedInject constructor(
    @Assisted private val organisationId: String,
    private val organisationRepository: OrganisationRepository,
    private val mediaUploader: MediaUploader,
    private val uriManager: UriManager,
) : AbsViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(organisationId: String): EditOrganisationViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            organisationId: String,
        ): ViewModelProvider.Factory {
            // The returned factory ignores modelClass and always builds this view model for the
            // captured organisation id.
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(organisationId) as T
                }
            }
        }
    }

    private val _organisationImageFlow = MutableStateFlow<String?>(null)
    /**
     * Collectors receive nothing until the first non-null value is set, so the UI shows no
     * placeholder before details load.
     */
    val organisationImageFlow = _organisationImageFlow.filterNotNull()

    private val _organisationTitleFlow = MutableStateFlow<TextValue?>(null)
    val organisationTitleFlow = _organisationTitleFlow.filterNotNull()

    private val _organisationLocationFlow = MutableStateFlow<TextValue?>(null)
    val organisationLocationFlow = _organisationLocationFlow.filterNotNull()

    private val _organisationEmailFlow = MutableStateFlow<List<String>>(emptyList())
    /**
     * The email list is shown as one comma-joined string, e.g. ["a.com", "b.com"] becomes "a.com,
     * b.com"; an empty list yields an empty string.
     */
    val organisationEmailFlow =
        _organisationEmailFlow.map { TextValue(it.joinToString(separator = ", ")) }.filterNotNull()

    private val _organisationLinkFlow = MutableStateFlow<TextValue?>(null)
    val organisationLinkFlow = _organisationLinkFlow.filterNotNull()

    private val _isRequiredTrustPlusChecked: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isRequiredTrustPlusChecked: Flow<Boolean> = _isRequiredTrustPlusChecked

    /**
     * Pending edits: null in any of these means that field is unchanged and is left out of the
     * update.
     */
    private var updatedImageUri: Uri? = null

    private var updatedTitle: String? = null

    private var updatedWebsiteLink: String? = null

    private var updatedRequireTrustPlus: Boolean? = null

    private var updatedLocation: Address? = null

    /**
     * Baseline loaded by refresh; while it is null, every edit counts as a change because nothing
     * matches it.
     */
    private var organisationDetails: OrganisationDetailsDomain? = null

    private fun setUpdatedTitle(value: String?) {
        // Blank titles are dropped rather than sent.
        if (value.isNullOrBlank()) updatedTitle = null else updatedTitle = value
    }

    init {
        // Loads the baseline as soon as the view model is created.
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            whileLoading {
                // Only the success path is handled here; on failure the baseline stays null and
                // the flows keep their previous values.
                organisationRepository.getDetails(organisationId).handle(
                    onSuccess = {
                        // Set the initial values
                        organisationDetails = it

                        _organisationTitleFlow.value = TextValue(it.title)
                        _organisationLocationFlow.value = TextValue(it.address ?: "")
                        _organisationLinkFlow.value = TextValue(it.url ?: "")
                        _organisationImageFlow.value = it.profileImageUrl
                        _organisationEmailFlow.value = it.autoJoinEmails
                        _isRequiredTrustPlusChecked.value = it.isTrustPlusRequired
                    }
                )
            }
        }
    }

    fun onUpdateImage(context: Context, uri: Uri?) {
        viewModelScope.launch {
            if (uri == null) return@launch
            // The content URI is copied to a file URI and compressed; if either step yields null,
            // the pending image becomes null and the alert below is shown instead.
            updatedImageUri = uriManager.createFileSchemeFromContentSchemeUri(uri)?.run {
                compressImage(context)
            }
            updatedImageUri?.run {
                // Emit value to trigger an image update on the UI
                _organisationImageFlow.emit(toString())
            } ?: run {
                // Otherwise show an alert
                showAlert(99)
            }
        }
    }

    fun onTitleUpdate(newTitle: String) {
        // Typing the original title back clears the pending edit, so an unchanged field sends
        // nothing.
        setUpdatedTitle(if (newTitle == organisationDetails?.title) null else newTitle)
    }

    fun onWebsiteLinkUpdate(url: String) {
        updatedWebsiteLink = if (url == organisationDetails?.url) null else url
    }

    fun onLocationUpdate(address: Address) {
        // The comparison uses the formatted sub-address against the stored address string, so a
        // picked address that formats identically is not treated as a change.
        if (address.subAddress() == organisationDetails?.address) {
            updatedLocation = null
        } else {
            updatedLocation = address
            // Update UI
            viewModelScope.launch {
                _organisationLocationFlow.emit(TextValue(address.subAddress()))
            }
        }
    }

    fun updateFields() {
        // Skips the backend call entirely when no field has a pending edit.
        if (
            updatedImageUri == null &&
            updatedTitle == null &&
            updatedWebsiteLink == null &&
            updatedLocation == null &&
            updatedRequireTrustPlus == null
        ) {
            // No changes, hence no point to make a backend call
            viewModelScope.launch { closeFragment() }
            return
        }

        viewModelScope.launch {
            whileLoading {
                // The image is uploaded first so the request can carry the uploaded reference
                // instead of the local file URI.
                val imageUrl = updatedImageUri?.toString()?.let { mediaUploader.upload(it) }
                val update = OrganisationUpdateRequest(
                    title = updatedTitle,
                    url = updatedWebsiteLink,
                    image = imageUrl,
                    address = updatedLocation?.subAddress(),
                    verifiedMembersOnly = updatedRequireTrustPlus
                )
                organisationRepository.updateOrganisation(
                    organisationId = organisationId,
                    organisationUpdateRequest = update
                ).handle(
                    onFailure = ::handleFailedOrganisationUpdate,
                    onSuccess = {
                        closeFragment()
                    }
                )
            }
        }
    }

    fun onRequireTrustPlusCheckedChange(isChecked: Boolean) {
        // Any toggle is recorded, even back to the loaded value, so it always counts as a change
        // for updateFields.
        updatedRequireTrustPlus = isChecked
        _isRequiredTrustPlusChecked.value = isChecked
    }

    private suspend fun handleFailedOrganisationUpdate(
        t: Throwable?,
        errBody: ErrorBody?,
        corr: String?,
        code: Int?,
    ) {
        // Maps known backend error codes to specific alert keys; a missing, blank or unknown code
        // gives null.
        val alertKey: Int? =
            errBody?.code?.ifBlank { null }?.let { err: String ->
                when (err) {
                    "EMAIL_DOMAIN_IS_ALREADY_USED_BY_OTHER_ORG" -> {
                        297
                    }

                    "INVALID_CORPORATE_EMAIL_DOMAIN" -> {
                        298
                    }

                    else -> null
                }
            }

        // if null, fall back to the default alert
        showAlert(alertKey ?: 100)
    }

}
