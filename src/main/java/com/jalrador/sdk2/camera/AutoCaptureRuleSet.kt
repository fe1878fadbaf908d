/*
 * Bundles auto-capture rules into one parcelable value, empty by default.
 */
package com.jalrador.sdk2.camera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoCaptureRuleSet(
    val rules: List<AutoCaptureRule> = emptyList(),
) : Parcelable
