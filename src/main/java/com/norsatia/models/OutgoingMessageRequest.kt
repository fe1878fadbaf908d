/*
 * Outgoing message body, where text and link each default to null.
 */
package com.norsatia.models

data class OutgoingMessageRequest(
        val text: String? = null,
        val link: String? = null
)
