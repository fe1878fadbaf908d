/*
 * Builds a two-button bottom menu for an event and sends it on the view model's bottom dialog
 * channel. Events that have ended use alert 262, offering duplicate and delete. All others use
 * alert 261, offering edit and duplicate.
 */
package com.norsatia.ui.inbox

import com.norsatia.data.model.EventDomain
import com.norsatia.enums.Alerts
import com.norsatia.ui.BottomMenuConfig
import com.norsatia.ui.BottomMenuTextButton
import com.norsatia.ui.base.TextValue
import java.time.LocalDateTime

suspend fun GenericEventViewModel.showManageEventMenu(event: EventDomain) {
    // An end time equal to the current local time is not before it, so that event still gets the
    // edit menu.
    if (event.endDateTime.isBefore(LocalDateTime.now())) {
        Alerts.get(262).run {
            // The alert must supply at least two action titles and a cancel title, or the !! calls
            // throw.
            BottomMenuConfig(
                BottomMenuTextButton(
                    TextValue(actionTitles!![0]),
                    { duplicateEvent() }
                ),
                BottomMenuTextButton(
                    TextValue(actionTitles[1]),
                    { deleteEvent() }
                ),
                null,
                TextValue(cancelTitle!!)
            )
        }
    } else {
        Alerts.get(261).run {
            BottomMenuConfig(
                BottomMenuTextButton(
                    TextValue(actionTitles!![0]),
                    { editEvent() }
                ),
                BottomMenuTextButton(
                    TextValue(actionTitles[1]),
                    { duplicateEvent() }
                ),
                null,
                TextValue(cancelTitle!!),
            )
        }
    }.let { _showBottomDialogFlow.send(it) }
}
