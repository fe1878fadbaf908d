/*
 * Wraps an untyped upstream flow so that each collector receives a Boolean VIRNA flag per item.
 */
package com.norsatia.ui.inbox.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VirnaFlagFlow(
    private val upstream: Flow<Any?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val collector = VirnaFlagCollector<Any?>(collector)
        upstream.collect(collector)
    }
}
