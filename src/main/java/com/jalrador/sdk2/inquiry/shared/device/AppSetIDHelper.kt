/*
 * Reads and refreshes the device's app set id, using a Context.
 */
package com.jalrador.sdk2.inquiry.shared.device

import android.content.Context

/**
 * Gives this device's app set id.
 */
internal interface AppSetIDHelper {
    fun appSetId(context: Context): String

    fun refreshAppSetId(context: Context)
}
