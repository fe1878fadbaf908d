/*
 * Emits a TextValue built from every string the upstream flow produces, one for one and in order.
 */
package com.norsatia.ui.channel.channel

import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StringTextFlow3(
    private val upstream: Flow<String>
) : Flow<TextValue> {

    /**
     * Every collect call starts a new collection of upstream.
     */
    override suspend fun collect(
        collector: FlowCollector<TextValue>
    ) = upstream.collect { string ->
        collector.emit(TextValue(string))
    }
}
