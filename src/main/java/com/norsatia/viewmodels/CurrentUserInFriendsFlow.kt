/*
 * Adapts a user-list flow into a Boolean flow through CurrentUserInFriendsCollector.
 */
package com.norsatia.viewmodels

import com.norsatia.models.User

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentUserInFriendsFlow(
    private val flow: Flow<List<User>>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call collects the upstream flow anew, giving one Boolean per upstream list.
        flow.collect(
            collector = CurrentUserInFriendsCollector(collector = collector),
        )
    }
}
