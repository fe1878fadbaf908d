package com.norsatia.usecase

import com.norsatia.data.model.ChannelInfoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each channel info item to its partner address; items without one emit nothing.
 */
class PartnerAddressFlow(private val upstream: Flow<ChannelInfoData.Data>): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect {
            it.partner.address?.let { address -> collector.emit(address) }
        }
    }
}
