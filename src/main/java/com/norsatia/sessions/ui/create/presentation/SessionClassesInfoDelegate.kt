package com.norsatia.sessions.ui.create.presentation

/**
 * Responsible for managing the individual classes that exist for this sessions
 */
interface SessionClassesInfoDelegate :
    SessionClassesHolderDelegate,
    SessionClassInfoSpotsDelegate,
    SessionClassTimeAndDateDelegate,
    SessionClassAdditionalInfoDelegate,
    SessionClassOverriddenInfoDelegate
