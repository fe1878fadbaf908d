/*
 * Reports each event list as true when it has any entry, NoEvents placeholders included, and
 * otherwise false.
 */
package com.norsatia.ui.genericgroup

import kotlinx.coroutines.flow.FlowCollector

class ListNotEmptyCollector(private val collector: FlowCollector<Boolean>): FlowCollector<List<GenericGroupEventUi>> {
    override suspend fun emit(value: List<GenericGroupEventUi>) {
        collector.emit(value.isNotEmpty())
    }
}
