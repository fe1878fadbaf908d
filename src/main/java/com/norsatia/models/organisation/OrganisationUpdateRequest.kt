/*
 * Every field is nullable and defaults to null, so a request can be built naming only the fields
 * it sets.
 */
package com.norsatia.models.organisation

data class OrganisationUpdateRequest(
    val title: String? = null,
    val url: String? = null,
    val image: String? = null,
    val address: String? = null,
    val autoJoinEmails: List<String>? = null,
    val verifiedMembersOnly: Boolean? = null,
)
