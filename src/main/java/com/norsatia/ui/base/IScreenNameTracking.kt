package com.norsatia.ui.base

/**
 * Force classes to implement the screen name
 */
interface IScreenNameTracking {
    /**
     * Each implementer supplies its screen name for tracking, or null when it is not tracked.
     */
    val screenName: ScreenNameTracking?
}
