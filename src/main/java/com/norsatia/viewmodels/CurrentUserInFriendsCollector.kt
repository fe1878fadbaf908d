/*
 * Maps each emitted user list to whether it contains the current user's id.
 */
package com.norsatia.viewmodels

import com.norsatia.data.Data
import com.norsatia.models.User

import kotlinx.coroutines.flow.FlowCollector

class CurrentUserInFriendsCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<List<User>> {

    override suspend fun emit(value: List<User>) {
        // An empty list yields false.
        collector.emit(value.map { it._id }.contains(Data.currentUser._id))
    }
}
