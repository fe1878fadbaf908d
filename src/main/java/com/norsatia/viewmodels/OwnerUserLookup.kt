/*
 * When invoked, fetches the user record for the given owner's id through the view model's user
 * repository.
 */
package com.norsatia.viewmodels

import com.norsatia.api.impls.UserResponse
import com.norsatia.core.ResultWrap
import com.norsatia.models.Owner

class OwnerUserLookup(private val model: GroupPageViewModel, private val owner: Owner) {
    suspend operator fun invoke(): ResultWrap<UserResponse> {
        return model.userRepo.getUser(owner._id)
    }
}
