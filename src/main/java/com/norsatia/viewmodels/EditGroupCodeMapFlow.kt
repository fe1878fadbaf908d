/*
 * Exposes a group flow as a flow of group codes; every collect starts a fresh upstream collection
 * through the code collector.
 */
package com.norsatia.viewmodels

import com.norsatia.models.Group
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EditGroupCodeMapFlow(
    private val upstream: Flow<Group>
) : Flow<String> {

    override suspend fun collect(

        collector: FlowCollector<String>
    ): Unit = upstream.collect(EditGroupCodeMapCollector(collector))
}
