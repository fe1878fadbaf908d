/*
 * Stores the response's user as currentUser; a null response or a null user returns early and
 * keeps the previous value.
 */
package com.norsatia.ui.profile

import com.norsatia.api.impls.UserResponse
import com.norsatia.ui.profile.UserProfileOnboardingHintsDelegate.Base

fun Base.applyUserResponse(userResponse: UserResponse?) {
    currentUser = userResponse?.user ?: return
}
