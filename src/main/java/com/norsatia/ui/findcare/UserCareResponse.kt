/*
 * Holds one user's reply to a care request: whether they can help, and the date.
 */
package com.norsatia.ui.findcare

import com.norsatia.models.User

data class UserCareResponse(
    val canHelp: Boolean,
    val date: String,
    val user: User?,
    val userId: String,
)
