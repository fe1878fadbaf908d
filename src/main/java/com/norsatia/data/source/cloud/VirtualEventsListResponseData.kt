/*
 * Holds the list of EventData from a virtual events list response.
 */
package com.norsatia.data.source.cloud

import com.norsatia.data.model.EventData

data class VirtualEventsListResponseData(
    val events: List<EventData>
)
