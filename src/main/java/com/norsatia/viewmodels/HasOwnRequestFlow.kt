/*
 * Turns each request list from the wrapped flow into one Boolean, true when the current user made
 * any request in it.
 */
package com.norsatia.viewmodels

import com.norsatia.ui.genericgroup.GroupCareRequestPreviewUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasOwnRequestFlow(private val flow: Flow<List<GroupCareRequestPreviewUi>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(HasOwnRequestCollector(collector))
    }
}
