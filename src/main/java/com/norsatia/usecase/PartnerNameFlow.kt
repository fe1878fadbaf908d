/*
 * Maps each channel info item to its partner's name, emitting one string per item.
 */
package com.norsatia.usecase

import com.norsatia.data.model.ChannelInfoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PartnerNameFlow(private val upstream: Flow<ChannelInfoData.Data>): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect {
            collector.emit(it.partner.name)
        }
    }
}
