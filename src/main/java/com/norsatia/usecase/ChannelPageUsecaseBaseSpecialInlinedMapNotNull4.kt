/*
 * Each collect call starts a fresh upstream collection and wraps the given collector so that
 * channels whose partner description is null emit nothing.
 */
package com.norsatia.usecase

import com.norsatia.data.model.ChannelInfoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow of the partner descriptions of the upstream channels. */
class ChannelPageUsecaseBaseSpecialInlinedMapNotNull4(
  private val upstream: Flow<ChannelInfoData.Data>
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    upstream.collect(ChannelPageUsecaseBaseSpecialInlinedMapNotNull42(collector))
  }
}
