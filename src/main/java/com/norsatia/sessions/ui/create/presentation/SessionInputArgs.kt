/*
 * Parcelable arguments telling the create screen to start a new session of a given type or work on
 * an existing one by id. SessionCreateViewModel calls initSessionType only for New.
 */
package com.norsatia.sessions.ui.create.presentation

import android.os.Parcelable
import com.norsatia.sessions.data.model.SessionType
import kotlinx.parcelize.Parcelize

sealed interface SessionInputArgs : Parcelable {
    @Parcelize
    data class New(
        val sessionType: SessionType
    ) : SessionInputArgs

    @Parcelize
    data class Existing(
        val sessionId: String
    ) : SessionInputArgs
}
