/*
 * Closed set of outcomes for an email domain update, each a stateless singleton suited to an
 * exhaustive when.
 */
package com.norsatia.usecase

import com.norsatia.core.Model

sealed interface UpdateOrganisationEmailsResponse : Model.Domain {
    object InvalidFormat : UpdateOrganisationEmailsResponse
    object EmailAlreadyExists : UpdateOrganisationEmailsResponse
    object Failure : UpdateOrganisationEmailsResponse
    object Success : UpdateOrganisationEmailsResponse
}
