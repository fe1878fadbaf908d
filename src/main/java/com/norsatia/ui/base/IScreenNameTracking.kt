package com.norsatia.ui.base

/**
 * Force classes to implement the screen name
 */
interface IScreenNameTracking {
    /**
     * Each implementer must supply a screen name for tracking.
     */
    val screenName: ScreenNameTracking
}
