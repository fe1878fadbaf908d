/*
 * Narrows an untyped flow to ChannelInfoData.Data items, so the mapping flows here receive a typed
 * stream.
 */
package com.norsatia.usecase

import com.norsatia.data.model.ChannelInfoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelInfoFilter(private val upstream: Flow<Any>) : Flow<ChannelInfoData.Data> {
    override suspend fun collect(collector: FlowCollector<ChannelInfoData.Data>) {
        upstream.collect {
            // Items of any other type are dropped without error.
            if (it is ChannelInfoData.Data) {
                collector.emit(it)
            }
        }
    }
}
