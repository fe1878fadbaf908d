package com.norsatia.ui.nearbynotif

/**
 * Loads up to 10 users, of which at most 3 are shown in the preview.
 */
private const val USERS_TO_LOAD = 10
private const val USERS_TO_PREVIEW = 3
