/*
 * Holds the email or phone an invite went to; each defaults to null.
 */
package com.norsatia.models.friends

data class PostInviteSent(
    val email: String? = null,
    val phone: String? = null,
)
