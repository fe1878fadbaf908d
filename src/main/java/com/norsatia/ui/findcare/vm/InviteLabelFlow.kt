/*
 * Converts an Int flow into a label flow. Each collect call subscribes to the source once and
 * wraps the caller's collector in an InviteLabelCollector bound to this view model.
 */
package com.norsatia.ui.findcare.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InviteLabelFlow(
    private val source: Flow<Int>,
    private val viewModel: SearchPlaydateResultsViewModel
) : Flow<Pair<String, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Boolean>>) =
        source.collect(
            collector = InviteLabelCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )

}
