/*
 * Adds or removes one auto-join email domain for an organisation. It reads the current domain
 * list, edits it locally and sends the whole list back in an update request. run dispatches on the
 * request type. Both paths normalise the input, reject anything that is not a domain name, and
 * then fetch details before making at most one update call. Validation, duplicate and server
 * errors come back as ResultWrap.Success carrying a response value, while NetworkError and Success
 * results from the update go through mapResponse.
 */
package com.norsatia.usecase

import android.util.Patterns
import com.norsatia.core.ResultWrap
import com.norsatia.models.organisation.OrganisationUpdateRequest
import com.norsatia.repositories.OrganisationRepository
import javax.inject.Inject

class UpdateOrganisationEmailDomainsUseCase @Inject constructor(
    private val organisationRepository: OrganisationRepository
) : AbsUseCase.Basic<UpdateOrganisationEmailDomainsRequest, UpdateOrganisationEmailsResponse> {

    override suspend fun run(
        request: UpdateOrganisationEmailDomainsRequest
    ): ResultWrap<UpdateOrganisationEmailsResponse> {
        // The when has no else branch, so it compiles only while Add and Delete cover every
        // request subtype.
        return when (request) {
            is UpdateOrganisationEmailDomainsRequest.Add -> addNewDomainEmail(request)
            is UpdateOrganisationEmailDomainsRequest.Delete -> deleteDomainEmail(request)
        }
    }

    private suspend fun addNewDomainEmail(
        request: UpdateOrganisationEmailDomainsRequest.Add
    ): ResultWrap<UpdateOrganisationEmailsResponse> {
        // Normalising comes before validation and comparison, so " Example.COM " becomes
        // "example.com".
        val trimmedEmail = request.email
            .trim()
            .lowercase()

        if (!isDomainName(trimmedEmail)) {
            return ResultWrap.Success(
                UpdateOrganisationEmailsResponse.InvalidFormat
            )
        }

        // A failed or empty details fetch is reported as a failure, so the update never sends
        // a list built without the current domains.
        val organisation = organisationRepository
            .getDetails(request.organisationId)
            .get()
            ?: return ResultWrap.Success(UpdateOrganisationEmailsResponse.Failure)
        // A missing list counts as empty here, so an organisation's first domain is added to an
        // empty list rather than failing.
        val allEmailsDomainsFromBackend = organisation.autoJoinEmails.orEmpty()

        // This is an exact string match against the stored entries, so a duplicate is caught
        // locally before any write is attempted.
        if (allEmailsDomainsFromBackend.contains(trimmedEmail)) {
            return ResultWrap.Success(
                UpdateOrganisationEmailsResponse.EmailAlreadyExists
            )
        }

        // The request carries the complete list rather than a single entry, so stored ["a.com"]
        // plus "b.com" sends ["a.com", "b.com"].
        val updateOrganisationRequest = OrganisationUpdateRequest(
            autoJoinEmails = allEmailsDomainsFromBackend + trimmedEmail
        )

        return when (val response = organisationRepository
            .updateOrganisation(request.organisationId, updateOrganisationRequest)) {
            is ResultWrap.Empty -> {
                ResultWrap.Success(UpdateOrganisationEmailsResponse.Failure)
            }
            is ResultWrap.Failure -> {
                // Known server error codes map to the same responses as the local checks, and a
                // blank or absent code falls through to Failure.
                ResultWrap.Success(
                    when (response.errorBody?.code?.takeIf(String::isNotBlank)) {
                        "EMAIL_DOMAIN_IS_ALREADY_USED_BY_OTHER_ORG" -> {
                            UpdateOrganisationEmailsResponse.EmailAlreadyExists
                        }
                        "INVALID_CORPORATE_EMAIL_DOMAIN" -> {
                            UpdateOrganisationEmailsResponse.InvalidFormat
                        }
                        else -> {
                            UpdateOrganisationEmailsResponse.Failure
                        }
                    }
                )
            }
            is ResultWrap.Loading -> {
                ResultWrap.Success(UpdateOrganisationEmailsResponse.Failure)
            }
            is ResultWrap.NetworkError, is ResultWrap.Success -> {
                // These two states are handed to mapResponse with a mapper yielding Success,
                // instead of being rewritten here like the other states.
                response.mapResponse { UpdateOrganisationEmailsResponse.Success }
            }
        }
    }

    private suspend fun deleteDomainEmail(
        request: UpdateOrganisationEmailDomainsRequest.Delete
    ): ResultWrap<UpdateOrganisationEmailsResponse> {
        val trimmedEmail = request.email
            .trim()
            .lowercase()

        if (!isDomainName(trimmedEmail)) {
            return ResultWrap.Success(
                UpdateOrganisationEmailsResponse.InvalidFormat
            )
        }

        // Unlike the add path, a missing domain list is treated as Failure here, not as an empty
        // list.
        val allEmailsDomainsFromBackend = organisationRepository
            .getDetails(request.organisationId)
            .get()
            ?.autoJoinEmails
            ?: return ResultWrap.Success(UpdateOrganisationEmailsResponse.Failure)

        // For example, stored ["a.com", "b.com"] with email "b.com" leaves ["a.com"], so the sizes
        // differ and the update runs.
        val updatedDomainEmails = allEmailsDomainsFromBackend.filter { email ->
            email != request.email
        }

        if (updatedDomainEmails.size == allEmailsDomainsFromBackend.size) {
            // domain was not found in the current list
            // it means it has already been deleted
            return ResultWrap.Success(UpdateOrganisationEmailsResponse.Success)
        }

        val updateOrganisationRequest = OrganisationUpdateRequest(
            autoJoinEmails = updatedDomainEmails
        )

        // On delete, every server-side failure becomes a plain Failure, whether or not it carries
        // an error code.
        return when (val response = organisationRepository
            .updateOrganisation(request.organisationId, updateOrganisationRequest)) {
            is ResultWrap.Empty, is ResultWrap.Failure, is ResultWrap.Loading -> {
                ResultWrap.Success(UpdateOrganisationEmailsResponse.Failure)
            }
            is ResultWrap.NetworkError, is ResultWrap.Success -> {
                response.mapResponse { UpdateOrganisationEmailsResponse.Success }
            }
        }
    }

    /**
     * Blank input is rejected before the DOMAIN_NAME pattern runs, so an empty string never
     * reaches the matcher.
     */
    private fun isDomainName(domain: String): Boolean = when {
        domain.isBlank() -> false
        else -> Patterns.DOMAIN_NAME.matcher(domain).matches()
    }

}
