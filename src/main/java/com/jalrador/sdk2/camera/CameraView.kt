/*
 * Describes a camera screen as a workflow rendering that carries an error callback, a frame
 * analyzer and a back-or-front choice. Its view factory inflates the preview layout and hands the
 * binding and this rendering to a layout runner. A suspending Context extension awaits the process
 * camera provider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jalrador.sdk2.camera

import android.content.Context
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.squareup.workflow1.ui.AndroidViewRendering
import com.squareup.workflow1.ui.ViewBindingViewFactory
import com.squareup.workflow1.ui.ViewFactory
import com.jalrador.sdk2.camera.databinding.Pi2CameraPreviewBinding
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

data class CameraView(
  val onError: () -> Unit,
  val analyzer: ImageAnalysis.Analyzer,
  val isBack: Boolean,
) : AndroidViewRendering<CameraView> {
  override val viewFactory: ViewFactory<CameraView> = ViewBindingViewFactory(
    CameraView::class,
    Pi2CameraPreviewBinding::inflate
  ) { binding ->
    CameraViewLayoutRunner(binding, this)
  }

  suspend fun Context.getCameraProvider(): ProcessCameraProvider = suspendCoroutine { continuation ->
    ProcessCameraProvider.getInstance(this).also { cameraProvider ->
      cameraProvider.addListener({
        // Resumes only after the provider future has completed, so get() returns without blocking;
        // the listener runs on the main executor.
        continuation.resume(cameraProvider.get())
      }, ContextCompat.getMainExecutor(this))
    }
  }
}
