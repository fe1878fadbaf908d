package com.norsatia.usecase

import com.norsatia.data.model.ChannelInfoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow of the partner logo URLs of the upstream channels. */
class ChannelPageUsecaseBaseSpecialInlinedMapNotNull2(
  private val upstream: Flow<ChannelInfoData.Data>
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    // A new collector per collect; channels without a logo URL are skipped, so fewer values may
    // arrive.
    upstream.collect(ChannelPageUsecaseBaseSpecialInlinedMapNotNull22(collector))
  }
}
