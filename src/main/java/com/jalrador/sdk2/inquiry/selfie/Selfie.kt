/*
 * Describes a captured selfie as a Parcelable value holding the path of the saved file and how the
 * capture was triggered. The image variant also records which way the face was turned, while the
 * video variant stores only the path and capture method.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * There are 2 variants of selfie: still image ([SelfieImage]) and video ([SelfieVideo]).
 */
@Parcelize
sealed class Selfie : Parcelable {
    abstract val absoluteFilePath: String
    abstract val captureMethod: CaptureMethod

    @Parcelize
    data class SelfieImage(
        override val absoluteFilePath: String,
        override val captureMethod: CaptureMethod,
        val direction: Direction
    ) : Selfie()

    @Parcelize
    data class SelfieVideo(
        override val absoluteFilePath: String,
        override val captureMethod: CaptureMethod,
    ) : Selfie()

    /**
     * Each constant carries a lowercase string label, so AUTO gives "auto" and MANUAL gives
     * "manual".
     */
    enum class CaptureMethod(val method: String) {
        AUTO("auto"),
        MANUAL("manual"),
    }

    enum class Direction {
        CENTER,
        LEFT,
        RIGHT
    }
}
