/*
 * Instructions rendering and its runner. The companion is the ViewFactory that inflates
 * pi2_selfie_instructions and builds one runner per view; that runner then fills the texts and
 * rewires the start button on each rendering.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory

/**
 * The screen before the selfie: what to do, and the button that opens the camera.
 */
internal data class SelfieInstructionsScreen(
    val title: String,
    val body: String,
    val start: () -> Unit
)

internal class SelfieInstructionsRunner(view: View) : LayoutRunner<SelfieInstructionsScreen> {
    /**
     * Looked up once per view. A missing id makes findViewById return null, and the non-null
     * property then throws at construction.
     */
    private val title: TextView = view.findViewById(R.id.textview_selfie_start_title)
    private val body: TextView = view.findViewById(R.id.textview_selfie_start_body)
    private val startButton: Button = view.findViewById(R.id.start_button)

    override fun showRendering(rendering: SelfieInstructionsScreen, viewEnvironment: ViewEnvironment) {
        title.text = rendering.title
        body.text = rendering.body
        // Replaced each time, so the click runs the newest start lambda.
        startButton.setOnClickListener { rendering.start() }
    }

    companion object : ViewFactory<SelfieInstructionsScreen> by LayoutRunner.bind(
        R.layout.pi2_selfie_instructions,
        ::SelfieInstructionsRunner
    )
}
