/*
 * Exposes the session type as a Flow. SessionInfoDelegate extends it and adds initSessionType for
 * new sessions.
 */
package com.norsatia.sessions.ui.create.presentation

import com.norsatia.sessions.data.model.SessionType
import com.norsatia.viewmodels.ViewModelDelegate
import kotlinx.coroutines.flow.Flow

interface SessionInfoRootDelegate : ViewModelDelegate {
    /**
     * Session current type.
     */
    val sessionType: Flow<SessionType>
}
