/*
 * Joins a group by its code; on success it logs an analytics event and reinitialises the view
 * model with the group's id.
 */
package com.norsatia.viewmodels

import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.core.ResultWrap
import com.norsatia.models.Group

internal suspend fun joinGroup(model: GroupPageViewModel, group: Group) {
    // With an empty code, no join call is made and only alert 155 is shown.
    if (group.code.isEmpty()) {
        model.showAlert(155)
    } else {
        // Any non-success result is ignored, with no alert or logging.
        when (model.groupRepo.join(group.code)) {
            is ResultWrap.Success -> {
                model.analytics.logEvent(AnalyticsEvent.GroupJoined(group.title, group._id))
                model.init(group._id)
            }
            else -> {}
        }
    }
}
