/*
 * Domain request carrying two user ids, currentUserId and userId.
 */
package com.norsatia.usecase

import com.norsatia.core.Model

data class UserBadgesRequest(
    val currentUserId: String,
    val userId: String
) : Model.Domain
