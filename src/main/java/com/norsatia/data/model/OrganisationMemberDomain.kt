/*
 * Serializable member entry of OrganisationDetailsDomain, pairing a user id with a role string.
 */
package com.norsatia.data.model

import java.io.Serializable

data class OrganisationMemberDomain(
    val userId: String,
    val role: String
) : Serializable
