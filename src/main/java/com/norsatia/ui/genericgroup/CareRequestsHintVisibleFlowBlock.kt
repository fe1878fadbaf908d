/*
 * Flow builder block that emits one false value to its collector, then returns.
 */
package com.norsatia.ui.genericgroup

import kotlinx.coroutines.flow.FlowCollector

private class CareRequestsHintVisibleFlowBlock : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Boolean>) {
        p1.emit(false)
    }
}
