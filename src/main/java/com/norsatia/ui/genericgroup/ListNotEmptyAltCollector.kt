/*
 * Forwards true for each non-empty event list and false for an empty one, whatever kinds its
 * entries are.
 */
package com.norsatia.ui.genericgroup

import kotlinx.coroutines.flow.FlowCollector

class ListNotEmptyAltCollector(private val collector: FlowCollector<Boolean>): FlowCollector<List<GenericGroupEventUi>> {
    override suspend fun emit(value: List<GenericGroupEventUi>) {
        collector.emit(value.isNotEmpty())
    }
}
