/*
 * Turns input holding a frame analyzer and a camera-facing flag straight into a CameraView
 * rendering, keeping no state and emitting no output.
 */
package com.jalrador.sdk2.camera

import androidx.camera.core.ImageAnalysis
import com.squareup.workflow1.StatelessWorkflow
import javax.inject.Inject

class CameraWorkflow @Inject constructor() : StatelessWorkflow<CameraWorkflow.Input, CameraWorkflow.Output, CameraView>() {
    class Output
    data class Input(
      val analyzer: ImageAnalysis.Analyzer,
      val isBack: Boolean,
    )

    /**
     * Builds a fresh rendering from the current props on every render pass.
     */
    override fun render(
        renderProps: Input,
        context: RenderContext
    ): CameraView = CameraView(
      onError = {},
      analyzer = renderProps.analyzer,
      isBack = renderProps.isBack
    )
}
