/*
 * Wraps an untyped upstream flow so that each collector receives one nullable picture value per
 * item.
 */
package com.norsatia.ui.inbox.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PictureFlow(
    private val upstream: Flow<Any?>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        val collector = PictureCollector<Any?>(collector)
        upstream.collect(collector)
    }
}
