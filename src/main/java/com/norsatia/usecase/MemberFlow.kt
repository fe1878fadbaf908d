/*
 * Maps each channel info item to its membership flag, in upstream order.
 */
package com.norsatia.usecase

import com.norsatia.data.model.ChannelInfoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MemberFlow(private val upstream: Flow<ChannelInfoData.Data>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            collector.emit(it.isMember)
        }
    }
}
