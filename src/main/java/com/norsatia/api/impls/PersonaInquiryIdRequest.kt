/*
 * Request body that carries a single inquiry id.
 */
package com.norsatia.api.impls

data class PersonaInquiryIdRequest(
    val inquiryId: String
)
