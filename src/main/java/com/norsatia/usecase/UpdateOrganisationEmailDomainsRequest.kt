/*
 * Models a change to an organisation's email domains as either Add or Delete, each carrying the
 * organisation id and email.
 */
package com.norsatia.usecase

import com.norsatia.core.Model

sealed interface UpdateOrganisationEmailDomainsRequest : Model.Domain {

    data class Delete(
        val organisationId: String,
        val email: String
    ): UpdateOrganisationEmailDomainsRequest

    data class Add(
        val organisationId: String,
        val email: String
    ): UpdateOrganisationEmailDomainsRequest
}
