/*
 * Matches a tapped event row against the view model's current flow snapshots and navigates to it:
 * group events open the virtual event screen, drafts reopen group event creation.
 */
package com.norsatia.ui.genericgroup

import android.content.Context

import com.norsatia.data.model.EventDomain
import com.norsatia.helpers.NavigationHelper

internal suspend fun GenericGroupViewModel.onEventClickAction(event: GenericGroupEventUi, context: Context) {
    when (event) {
        is GenericGroupEventUi.GroupEvent -> {
            // Uses the latest snapshot; an unknown id or a non-group match does nothing.
            virtualEventsFlow.value.firstOrNull { it.id == event.id }?.let { domain ->
                if (domain is EventDomain.Group) {
                    val intent = NavigationHelper.virtualEventIntent(
                        context,
                        domain.id,
                        domain.hostGroup?.id,
                        null,
                    )
                    navigateTo(intent)
                }
            }
        }
        is GenericGroupEventUi.Draft -> {
            // The row's id is compared with draftId, and this branch does not go through
            // navigateTo.
            draftVirtualEventsFlow.value.firstOrNull { it.draftId == event.id }?.let { draft ->
                NavigationHelper.toCreateGroupEvent(
                    context,
                    draft.groupId,
                    draft.draftId,
                    false,
                )
            }
        }
        else -> Unit
    }
}
