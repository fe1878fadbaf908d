/*
 * When invoked, stores the given id list in the view model's _friendsIds.
 */
package com.norsatia.viewmodels

import kotlinx.coroutines.CoroutineScope

class FriendsIdsUpdate(
    private val model: OrganisationMembersViewModel,
    private val ids: List<String>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        model._friendsIds = ids
    }
}
