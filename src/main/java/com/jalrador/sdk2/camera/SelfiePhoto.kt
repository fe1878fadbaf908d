/*
 * Holds captured selfie bitmaps, each tagged as center, left or right.
 */
package com.jalrador.sdk2.camera

import android.graphics.Bitmap

/**
 * A selfie frame the camera took, by the direction the face looked.
 */
object SelfiePhoto {
    /**
     * Sealed, so a when over the three directions needs no else branch.
     */
    sealed class Direction {
        abstract val bitmap: Bitmap

        class Center(override val bitmap: Bitmap) : Direction()

        class Left(override val bitmap: Bitmap) : Direction()

        class Right(override val bitmap: Bitmap) : Direction()
    }
}
