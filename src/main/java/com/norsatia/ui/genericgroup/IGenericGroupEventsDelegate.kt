/*
 * Declares what a group screen needs for its events: flows of event UI items split into group,
 * past, draft and active lists, plus two state flows of virtual drafts and virtual events. Each of
 * those two state flows is paired with a suspend update function that takes a whole new list.
 */
package com.norsatia.ui.genericgroup

import com.norsatia.data.model.EventDomain
import com.norsatia.data.model.VirtualEventDraft
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface IGenericGroupEventsDelegate {
    val genericGroupEventsUi: Flow<List<GenericGroupEventUi.GroupEvent>>

    val pastEventsFlow: Flow<List<GenericGroupEventUi>>

    val draftEventsFlow: Flow<List<GenericGroupEventUi.Draft>>

    val activeEventsFlow: Flow<List<GenericGroupEventUi>>

    /**
     * Current list of virtual event drafts, replaced as a whole through updateDraftEvents.
     */
    val draftVirtualEventsFlow: StateFlow<List<VirtualEventDraft>>
    suspend fun updateDraftEvents(virtualEvents: List<VirtualEventDraft>)

    /**
     * Current list of virtual events, replaced as a whole through updateVirtualEvents.
     */
    val virtualEventsFlow: StateFlow<List<EventDomain>>
    suspend fun updateVirtualEvents(virtualEvents: List<EventDomain>)
}
