/*
 * Submitting-screen rendering and runner. The companion factory inflates the binding and builds
 * the runner, which sets the title and body on each rendering.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import com.jalrador.sdk2.inquiry.selfie.databinding.Pi2SelfieSubmittingScreenBinding

/**
 * The screen shown while the selfie is sent.
 */
internal data class SelfieSubmittingScreen(
    val title: String,
    val body: String
)

internal class SelfieSubmittingRunner(
    private val binding: Pi2SelfieSubmittingScreenBinding
) : LayoutRunner<SelfieSubmittingScreen> {
    /**
     * Sets text only, so the screen offers no action while the selfie is sent.
     */
    override fun showRendering(rendering: SelfieSubmittingScreen, viewEnvironment: ViewEnvironment) {
        binding.textviewSelfieSubmittingTitle.text = rendering.title
        binding.textviewSelfieSubmittingBody.text = rendering.body
    }

    /**
     * The companion is the ViewFactory itself, so registering the runner class registers the
     * screen.
     */
    companion object : ViewFactory<SelfieSubmittingScreen> by LayoutRunner.bind(
        Pi2SelfieSubmittingScreenBinding::inflate,
        ::SelfieSubmittingRunner
    )
}
