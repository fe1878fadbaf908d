/*
 * Turns an organisation record into its domain model, replacing missing member and auto-join email
 * lists with empty lists and missing admin or member flags with false.
 */
package com.norsatia.data.mapper

import com.norsatia.data.model.OrganisationDetailsData
import com.norsatia.data.model.OrganisationDetailsDomain
import com.norsatia.data.model.OrganisationMemberDomain
import javax.inject.Inject

class OrganisationDetailsDataToDomainMapper @Inject constructor() {
    fun map(model: OrganisationDetailsData): OrganisationDetailsDomain {
        // url and address are trimmed, and a value that is blank after trimming becomes null, so "
        // " maps to null rather than an empty string; each member keeps only its id, stored as
        // userId, and its role.
        return OrganisationDetailsDomain(
            id = model.id,
            title = model.title,
            ownerId = model.ownerId,
            url = model.url?.trim()?.takeIf { it.isNotBlank() },
            members = model.members?.map { memberData ->
                OrganisationMemberDomain(
                    userId = memberData.id,
                    role = memberData.role
                )
            } ?: emptyList(),
            profileImageUrl = model.profileImageUrl,
            amAdmin = model.amAdmin ?: false,
            amMember = model.amMember ?: false,
            address = model.address?.trim()?.takeIf { it.isNotBlank() },
            autoJoinEmails = model.autoJoinEmails ?: emptyList(),
            isTrustPlusRequired = model.isTrustPlusRequired
        )
    }
}
