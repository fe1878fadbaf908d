/*
 * Sends each group's image link downstream, turning a null link into an empty string.
 */
package com.norsatia.viewmodels

import com.norsatia.models.Group
import kotlinx.coroutines.flow.FlowCollector

internal class EditGroupImageLinkMapCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Group> {

    override suspend fun emit(

        value: Group
    ): Unit = downstream.emit(value.imageLink.orEmpty())
}
