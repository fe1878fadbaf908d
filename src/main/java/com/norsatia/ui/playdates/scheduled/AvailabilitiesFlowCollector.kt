/*
 * Runs the given suspend lambda on every emitted Unit, discarding its result.
 */
package com.norsatia.ui.playdates.scheduled

import kotlinx.coroutines.flow.FlowCollector

class AvailabilitiesFlowCollector<T>(private val lambda : suspend ()-> T) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        lambda()
    }
}
