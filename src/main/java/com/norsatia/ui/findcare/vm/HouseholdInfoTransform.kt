/*
 * Builds household info only for another user with a non-blank household. It pairs a label
 * formatted with their name with the household text, and returns null otherwise.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.R
import com.norsatia.models.User
import com.norsatia.ui.base.TextValue

class HouseholdInfoTransform : suspend (User, Boolean) -> HouseholdInfoState? {
    override suspend fun invoke(user: User, isCurrentUser: Boolean): HouseholdInfoState? =
            if (!user.household.isNullOrBlank() && !isCurrentUser)
                HouseholdInfoState(
                        TextValue(R.string.Profile_household_others, user.name),
                        TextValue(user.household!!)
                )
            else null
}
