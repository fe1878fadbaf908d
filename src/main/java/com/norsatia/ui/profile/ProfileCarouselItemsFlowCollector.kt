/*
 * Wraps a suspend lambda as a Unit flow collector that runs it on every emission.
 */
package com.norsatia.ui.profile

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileCarouselItemsFlowCollector<T>(
    private val lambda: suspend () -> Unit
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = lambda.invoke()
}
