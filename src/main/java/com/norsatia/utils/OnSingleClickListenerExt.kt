/*
 * Installs a click listener on a view that ignores repeat taps inside the throttle period.
 */
@file:JvmName("OnSingleClickListenerKt")

package com.norsatia.utils

import android.view.View

@JvmOverloads
fun View.setSingleClickListener(
    throttlePeriod: Long = 1000, onClick: ((v: View) -> Unit)
) {
    setOnClickListener(object : OnSingleClickListener(throttlePeriod) {
        override fun onSingleClick(v: View) {
            onClick(v)
        }
    })
}
