/*
 * Defines a closed set of parcelable auto-capture rules, so they can travel in a Bundle or Intent;
 * each variant carries only an isRequired flag.
 */
package com.jalrador.sdk2.camera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AutoCaptureRule : Parcelable {
    /**
     * Every variant sets this through its constructor, and it defaults to false.
     */
    abstract val isRequired: Boolean

    @Parcelize
    data class BarcodePdf417Rule(override val isRequired: Boolean = false) : AutoCaptureRule()

    @Parcelize
    data class MrzRule(override val isRequired: Boolean = false) : AutoCaptureRule()

    @Parcelize
    data class FrontRule(override val isRequired: Boolean = false) : AutoCaptureRule()

    @Parcelize
    data class FrontOrBackRule(override val isRequired: Boolean = false) : AutoCaptureRule()

    @Parcelize
    data class TextExtractionRule(override val isRequired: Boolean = false) : AutoCaptureRule()
}
