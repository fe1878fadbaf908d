/*
 * Adapts a suspend lambda into a Unit collector: each emit runs the lambda and discards its
 * result.
 */
package com.norsatia.ui.playdates.playdate.vm

import kotlinx.coroutines.flow.FlowCollector

private class PlaydateInfoFlowCollector<T>(private val lambda: suspend () -> Any?) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        lambda()
    }
}
