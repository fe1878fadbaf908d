/*
 * Deletes one draft event from the current generic group and hands the draft list returned by the
 * repository back to the view model.
 */
package com.norsatia.viewmodels

import com.norsatia.ui.genericgroup.GenericGroupEventUi

internal suspend fun deleteDraftEvent(model: GroupPageViewModel, event: GenericGroupEventUi?) {
    // Throws if genericGroupId is null.
    val genericGroupId = model.genericGroupId!!
    // Throws if event is null or is not a Draft.
    val draftEventId = (event as GenericGroupEventUi.Draft).id
    val draftEvents = model.groupRepo.deleteDraftEvent(
        genericGroupId,
        draftEventId
    )
    model.updateDraftEvents(draftEvents)
}
