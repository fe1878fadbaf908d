/*
 * Turns a flow of users into a flow of their group counts, one count per user, in order.
 */
package com.norsatia.ui.profile

import com.norsatia.models.User

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GroupCountFlow(private val source: Flow<User>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { user -> collector.emit(user.groupCount) }
    }
}
