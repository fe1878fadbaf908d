/*
 * Fetches a group by id from the view model's repository and returns that result unchanged.
 */
package com.norsatia.viewmodels

private suspend fun getGroupResult(model: GroupPageViewModel, groupId: String) =
    model.groupRepo.getGroup(
        groupId
    )
