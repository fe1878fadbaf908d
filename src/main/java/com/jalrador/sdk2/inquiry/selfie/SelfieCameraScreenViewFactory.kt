/*
 * Selfie camera rendering, plus an injectable factory that inflates its binding. On each rendering
 * the factory sets the hint and rewires the capture button.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import com.jalrador.sdk2.inquiry.selfie.databinding.Pi2SelfieCameraBinding
import javax.inject.Inject

/**
 * The selfie camera: the preview, the hint for the face and the capture button.
 */
data class SelfieCameraScreen(
    val hint: String?,
    val capture: () -> Unit
)

class SelfieCameraScreenViewFactory @Inject constructor() :
    ViewFactory<SelfieCameraScreen> by LayoutRunner.bind(
        Pi2SelfieCameraBinding::inflate,
        { binding: Pi2SelfieCameraBinding ->
            LayoutRunner { rendering: SelfieCameraScreen, _: ViewEnvironment ->
                binding.hintMessage.text = rendering.hint
                // Reset on every rendering, so a click calls the latest capture lambda. A null
                // hint leaves the text empty.
                binding.button.setOnClickListener { rendering.capture() }
            }
        }
    )
