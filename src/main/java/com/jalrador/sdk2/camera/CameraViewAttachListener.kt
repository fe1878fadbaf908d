/*
 * Starts the camera when the preview view is attached and hands cleanup to handleDetach when it is
 * detached. On attach it waits until the activity is resumed and awaits the camera provider. It
 * then builds a preview that feeds the layout's PreviewView and an image analysis whose frames go
 * to the rendering's analyzer on a dedicated thread. Both are bound to the activity's lifecycle.
 */
package com.jalrador.sdk2.camera

import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import android.util.Size
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

class CameraViewAttachListener(
  private val cameraView: CameraView,
  private val rendering: CameraView
) : View.OnAttachStateChangeListener {
  override fun onViewAttachedToWindow(v: View) {
    val previewView = v.findViewById<PreviewView>(R.id.preview_view)
    previewView.scaleType = PreviewView.ScaleType.FIT_CENTER
    val activity = v.context.requireActivity()
    activity.lifecycleScope.launchWhenResumed {
      val cameraProvider = with(cameraView) { activity.getCameraProvider() }

      // Awaiting the provider suspends, so the view may have been detached in the meantime; setup
      // is skipped in that case.
      if (!previewView.isAttachedToWindow) {
        return@launchWhenResumed
      }

      val preview = Preview.Builder()
        .build()
        .apply { setSurfaceProvider(previewView.surfaceProvider) }

      // Captures the display rotation at bind time so that analyzed frames match the screen
      // orientation.
      val displayRotation = previewView.display.rotation

      val imageAnalysis = ImageAnalysis.Builder()
        .setImageQueueDepth(0)
        .setTargetResolution(Size(2000, 2000))
        .setTargetRotation(displayRotation)
        .build()

      // A single thread runs the analyzer, so frames are analyzed one at a time; the executor is
      // passed to an observer on the view's lifecycle below.
      val executor = Executors.newSingleThreadExecutor()
      imageAnalysis.setAnalyzer(executor, cameraView.analyzer)

      val cameraSelector = if (cameraView.isBack) {
        CameraSelector.DEFAULT_BACK_CAMERA
      } else {
        CameraSelector.DEFAULT_FRONT_CAMERA
      }
      (previewView.context as LifecycleOwner).lifecycle.addObserver(
        ExecutorShutdownObserver(
          executor
        )
      )

      // A bind failure is reported through the rendering's onError instead of propagating, and the
      // content description is still set afterwards.
      try {
        // Make sure that we unbind any existing use cases that we may have attached before.
        cameraProvider.unbindAll()
        // Bind the preview and analysis use cases to the lifecycle of the hosting activity
        cameraProvider.bindToLifecycle(
          activity,
          cameraSelector,
          preview,
          imageAnalysis
        )
      } catch (exc: Exception) {
        rendering.onError()
      }
      previewView.contentDescription =
        previewView.context.getString(
          com.jalrador.sdk2.inquiry.resources.R.string.pi2_camera_is_on_content_description
        )
    }
  }

  /**
   * Uses a plain launch rather than launchWhenResumed, so cleanup is not held until the activity
   * resumes.
   */
  override fun onViewDetachedFromWindow(v: View) {
    val activity = v.context.requireActivity()
    activity.lifecycleScope.launch {
      handleDetach(cameraView, activity)
    }
  }
}
