package com.norsatia.ui.channel.channel

import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that maps the [String] emitted by the upstream flow to a [TextValue].
 */
class LinkTextFlow(
    private val upstream: Flow<String?>,
) : Flow<TextValue> {
    /**
     * The upstream is typed String? but a null value fails the collector's cast.
     */
    override suspend fun collect(collector: FlowCollector<TextValue>) {
        upstream.collect(LinkTextCollector(collector))
    }
}
