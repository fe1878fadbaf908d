/*
 * Carries both users' roles and network membership into the profile-access check.
 */
package com.norsatia.usecase

import com.norsatia.core.Model

data class CanOpenUserProfileRequest(
    val myRole: Int,
    val otherUserRole: Int,
    val isOtherUserInNetwork: Boolean,
) : Model.Domain
