/*
 * Converts the camera's photo direction into the Selfie model and saves the captured bitmap as a
 * JPEG in the app's cache directory. It returns a SelfieImage that points to that file.
 */
@file:JvmName("SelfieKt")

package com.jalrador.sdk2.inquiry.selfie

import android.content.Context
import android.graphics.Bitmap
import com.jalrador.sdk2.camera.SelfiePhoto
import java.io.File
import java.io.FileOutputStream

/**
 * The `when` is exhaustive over Center, Left and Right, and each maps to the enum constant with
 * the same name.
 */
fun SelfiePhoto.Direction.to(): Selfie.Direction {
    return when (this) {
        is SelfiePhoto.Direction.Center -> Selfie.Direction.CENTER
        is SelfiePhoto.Direction.Left -> Selfie.Direction.LEFT
        is SelfiePhoto.Direction.Right -> Selfie.Direction.RIGHT
    }
}

fun SelfiePhoto.Direction.saveSelfie(context: Context): Selfie {
    val file = File(context.cacheDir, "persona_selfie_${System.currentTimeMillis()}.jpg")
    // JPEG quality 80 on a 0–100 scale. `use` closes the stream even if compress throws.
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
    // Capture method is always AUTO here, whatever triggered the capture.
    return Selfie.SelfieImage(
        absoluteFilePath = file.absolutePath,
        captureMethod = Selfie.CaptureMethod.AUTO,
        direction = this.to()
    )
}
