/*
 * Forwards only each group's code downstream, one string per group, in upstream order.
 */
package com.norsatia.viewmodels

import com.norsatia.models.Group
import kotlinx.coroutines.flow.FlowCollector

internal class EditGroupCodeMapCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Group> {

    override suspend fun emit(

        value: Group
    ): Unit = downstream.emit(value.code)
}
