/*
 * A no-argument function that opens the URL's stream and loads it into the view as an animation.
 */
package com.jalrador.sdk2.inquiry.shared.ui

import java.io.InputStream
import java.io.InterruptedIOException
import java.net.URL

internal class LoadAnimationFromUrl(
  private val url: String,
  private val view: ThemeableLottieAnimationView
) : () -> Unit {
  override fun invoke() {
    // Only interrupted IO is swallowed; other exceptions propagate to the caller.
    try {
      val stream: InputStream = URL(url).openStream()
      view.setAnimation(stream, null)
    } catch (e: InterruptedIOException) {
      // Loading was interrupted; fail silently.
    }
  }
}
