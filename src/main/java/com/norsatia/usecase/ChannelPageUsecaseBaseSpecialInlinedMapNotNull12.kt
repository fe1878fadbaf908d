package com.norsatia.usecase

import com.norsatia.data.model.ChannelInfoData
import kotlinx.coroutines.flow.FlowCollector

/** Passes on the partner link of each channel, skipping channels without one. */
class ChannelPageUsecaseBaseSpecialInlinedMapNotNull12(
  private val downstream: FlowCollector<String>
) : FlowCollector<ChannelInfoData.Data> {
  override suspend fun emit(value: ChannelInfoData.Data) {
    val link = value.partner.link
    // A null link is dropped rather than emitted, so downstream only ever receives non-null
    // strings.
    if (link != null) downstream.emit(link)
  }
}
