/*
 * Holds an organisation's details, its members and the current user's admin and member flags;
 * being Serializable relies on OrganisationMemberDomain also being Serializable.
 */
package com.norsatia.data.model

import java.io.Serializable

data class OrganisationDetailsDomain(
    val id: String,
    val title: String,
    val ownerId: String?,
    val url: String?,
    val members: List<OrganisationMemberDomain>,
    val profileImageUrl: String,
    val amAdmin: Boolean,
    val amMember: Boolean,
    val address: String?,
    val autoJoinEmails: List<String>,
    val isTrustPlusRequired: Boolean
) : Serializable
