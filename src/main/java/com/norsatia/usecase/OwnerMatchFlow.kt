/*
 * Emits, for each channel info item, whether its owner is the current user.
 */
package com.norsatia.usecase

import com.norsatia.data.Data
import com.norsatia.data.model.ChannelInfoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OwnerMatchFlow(private val upstream: Flow<ChannelInfoData.Data>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            // The current user is read again for every item, not captured once.
            collector.emit(it.owner.id == Data.currentUser._id)
        }
    }
}
