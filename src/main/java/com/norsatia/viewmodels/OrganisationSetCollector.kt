/*
 * Adapts a Boolean collector to receive Group values, emitting true exactly when a group's
 * organisation is non-null.
 */
package com.norsatia.viewmodels

import com.norsatia.models.Group
import kotlinx.coroutines.flow.FlowCollector

class OrganisationSetCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Group> {
    override suspend fun emit(value: Group) {
        collector.emit(value.organisation != null)
    }
}
