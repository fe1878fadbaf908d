package com.norsatia.usecase

import com.norsatia.data.model.ChannelInfoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow of the partner links of the upstream channels. */
class ChannelPageUsecaseBaseSpecialInlinedMapNotNull1(
  private val upstream: Flow<ChannelInfoData.Data>
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    // Each collect wraps the caller's collector anew; channels lacking a link emit nothing, so
    // output may be shorter.
    upstream.collect(ChannelPageUsecaseBaseSpecialInlinedMapNotNull12(collector))
  }
}
