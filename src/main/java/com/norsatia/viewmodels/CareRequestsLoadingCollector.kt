/*
 * Adapts a suspend action into a Unit FlowCollector that runs the action on each emission.
 */
package com.norsatia.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class CareRequestsLoadingCollector<T>(
    private val lambda: suspend () -> Unit
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        return lambda()
    }
}
