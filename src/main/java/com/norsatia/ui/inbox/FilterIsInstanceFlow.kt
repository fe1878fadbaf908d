/*
 * Wraps any flow so that collecting it passes on only the values FilterIsInstanceCollector lets
 * through, unchecked-cast to T.
 */
package com.norsatia.ui.inbox

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow<T>(private val flow: Flow<*>) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(FilterIsInstanceCollector(collector) as FlowCollector<Any?>)
    }
}
