/*
 * Holds the list of virtual events returned for a channel.
 */
package com.norsatia.data.source.cloud

import com.norsatia.data.model.EventData

data class ChannelEventsResponseWrapper(
    val events: List<EventData>
)
