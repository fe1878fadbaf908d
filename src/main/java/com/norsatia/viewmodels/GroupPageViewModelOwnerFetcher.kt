/*
 * Loads the owner's user record from the model's userRepo, keyed by the owner's _id.
 */
package com.norsatia.viewmodels

import com.norsatia.models.Owner

internal class GroupPageViewModelOwnerFetcher(
    private val model: GroupPageViewModel,
    private val owner: Owner,
) {

    suspend operator fun invoke() = model.userRepo.getUser(
        userId = owner._id
    )


}
