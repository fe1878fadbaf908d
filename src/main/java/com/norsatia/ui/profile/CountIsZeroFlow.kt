/*
 * Turns a stream of nullable counts into booleans that are true only for an exact zero, never for
 * null.
 */
package com.norsatia.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

internal class CountIsZeroFlow(private val source: Flow<Int?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.map {
            it != null && it == 0
        }
            .collect(collector)
    }
}
