/*
 * Ties the camera to the preview view's attach state rather than to renderings.
 */
package com.jalrador.sdk2.camera

import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.jalrador.sdk2.camera.databinding.Pi2CameraPreviewBinding

/**
 * Shows the camera preview; the camera is bound when the view is attached and released when it is
 * detached.
 */
internal class CameraViewLayoutRunner(
    private val binding: Pi2CameraPreviewBinding,
    rendering: CameraView
) : LayoutRunner<CameraView> {
    init {
        // Registered once, in init, with the first rendering in both argument slots, so later
        // renderings never reach the listener.
        binding.root.addOnAttachStateChangeListener(CameraViewAttachListener(rendering, rendering))
    }

    /**
     * Does nothing, so a new CameraView rendering changes nothing on screen.
     */
    override fun showRendering(rendering: CameraView, viewEnvironment: ViewEnvironment) = Unit
}
