package com.norsatia.utils.ext

import android.content.Context

/**
 * Determines basic information about certain capabilities we want to connect to
 */
sealed class EventCapability(val info: EventCapabilityInfo) {

    /**
     * Checks state only and never prompts the user.
     */
    abstract fun isEnabled(context: Context): Boolean

    /**
     * Attempts to enable the capability.
     * If already enabled - return true.
     *
     * @return True if success false otherwise.
     */
    abstract suspend fun request(context: Context): Boolean
}
