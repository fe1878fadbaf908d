package com.norsatia.sessions.ui.create.presentation

import com.norsatia.viewmodels.AbsViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * VM responsible for providing and updating the create / update session form data through
 * [SessionInfoDelegate]. Initialises the session type for new entries.
 */
class SessionCreateViewModel @AssistedInject constructor(
    @Assisted("sessionArgs") private val args: SessionInputArgs,
    private val sessionInfoDelegate: SessionInfoDelegate
) : AbsViewModel(),
    SessionInfoDelegate by sessionInfoDelegate {

    /**
     * Runs once when the view model is built, before the form reads any state.
     */
    init {
        // An existing session keeps its stored type, so only new entries set one here.
        when (args) {
            // Only init session type for new entries.
            is SessionInputArgs.Existing -> Unit
            is SessionInputArgs.New -> sessionInfoDelegate.initSessionType(args.sessionType)
        }
    }

    /**
     * The assisted factory lets the navigation args be passed in at creation while the delegate is
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted("sessionArgs") sessionArgs: SessionInputArgs): SessionCreateViewModel
    }
}
