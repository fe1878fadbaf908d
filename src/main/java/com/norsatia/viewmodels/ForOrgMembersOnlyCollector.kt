/*
 * Adapts a Boolean? collector to receive Group values, passing on each group's forOrgMembersOnly
 * value unchanged.
 */
package com.norsatia.viewmodels

import com.norsatia.models.Group
import kotlinx.coroutines.flow.FlowCollector

class ForOrgMembersOnlyCollector(private val collector: FlowCollector<Boolean?>) : FlowCollector<Group> {
    override suspend fun emit(value: Group) {
        collector.emit(value.forOrgMembersOnly)
    }
}
