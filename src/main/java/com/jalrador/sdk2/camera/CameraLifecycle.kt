/*
 * Finds the activity behind a context, and unbinds the camera provider's use cases when a camera
 * view detaches.
 */
package com.jalrador.sdk2.camera

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

/**
 * The activity a view's context belongs to.
 */
internal fun Context.requireActivity(): ComponentActivity {
    var context: Context = this
    // Unwraps ContextWrapper layers until a ComponentActivity appears. A context that is neither
    // throws, and the message names the original context.
    while (context !is ComponentActivity) {
        context = (context as? ContextWrapper)?.baseContext
            ?: throw IllegalStateException("$this is not attached to an activity")
    }
    return context
}

/**
 * Releases the camera use cases bound for the view.
 */
internal suspend fun handleDetach(cameraView: CameraView, activity: ComponentActivity) {
    // getCameraProvider is an extension declared in CameraView's scope, so with(cameraView) is
    // what makes it callable here.
    val cameraProvider = with(cameraView) { activity.getCameraProvider() }
    cameraProvider.unbindAll()
}
