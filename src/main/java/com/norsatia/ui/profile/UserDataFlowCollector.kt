package com.norsatia.ui.profile

import com.norsatia.models.User

import kotlinx.coroutines.flow.FlowCollector

// Runs the user fetch on every refresh signal; the fetched user is not used here
internal class UserDataFlowCollector(private val lambda: suspend () -> User?) : FlowCollector<Unit> {
    /**
     * Each refresh signal triggers one fetch; the returned user is discarded here.
     */
    override suspend fun emit(value: Unit) {
        lambda()
    }
}
