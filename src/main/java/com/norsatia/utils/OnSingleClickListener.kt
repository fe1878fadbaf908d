/*
 * Drops clicks that arrive within throttlePeriod milliseconds of the previous one and forwards the
 * rest to onSingleClick.
 */
package com.norsatia.utils

import android.os.SystemClock
import android.view.View

abstract class OnSingleClickListener(
    private val throttlePeriod: Long = 1000L
) : View.OnClickListener {
    private var mLastClickTime: Long = 0

    override fun onClick(v: View) {
        val timeNow = SystemClock.uptimeMillis()
        val elapsed = timeNow - mLastClickTime

        // This is set before the check, so each dropped tap restarts the window.
        mLastClickTime = timeNow

        if (elapsed <= throttlePeriod) {
            return
        }

        onSingleClick(v)
    }

    abstract fun onSingleClick(v: View)
}
