/*
 * Turns a group flow into a flow of image link strings by collecting the upstream through the
 * image link collector on each collect.
 */
package com.norsatia.viewmodels

import com.norsatia.models.Group
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EditGroupImageLinkMapFlow(
    private val upstream: Flow<Group>
) : Flow<String> {

    override suspend fun collect(

        collector: FlowCollector<String>
    ): Unit = upstream.collect(EditGroupImageLinkMapCollector(collector))
}
