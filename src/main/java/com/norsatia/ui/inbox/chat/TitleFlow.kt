/*
 * Wraps an untyped upstream flow so that each collector receives one TextValue title for every
 * upstream item.
 */
package com.norsatia.ui.inbox.chat

import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TitleFlow(
    private val upstream: Flow<Any?>
) : Flow<TextValue> {
    override suspend fun collect(collector: FlowCollector<TextValue>) {
        val collector = TitleCollector<Any?>(collector)
        upstream.collect(collector)
    }
}
