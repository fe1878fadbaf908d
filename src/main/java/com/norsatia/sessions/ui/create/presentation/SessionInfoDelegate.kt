package com.norsatia.sessions.ui.create.presentation

import com.norsatia.sessions.data.model.SessionType

/**
 * Joins every form section behind one interface, so the view model can delegate all of them at
 * once.
 */
interface SessionInfoDelegate : SessionInfoRootDelegate,
    SessionAboutInfoDelegate,
    SessionDurationSelectionDelegate,
    SessionLocationSelectionDelegate,
    SessionPricesSelectionDelegate,
    SessionClassesInfoDelegate {
    /**
     * Responsible for initialising the delegate for a new session
     */
    fun initSessionType(type: SessionType)
}
