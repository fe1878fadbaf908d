/*
 * Holds the single yes-or-no outcome of the profile-access check.
 */
package com.norsatia.usecase

import com.norsatia.core.Model

data class CanOpenUserProfileResponse(val canOpen: Boolean) : Model.Domain
