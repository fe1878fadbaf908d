/*
 * Frame layout that inflates the selfie overlay layout into itself when built, and exposes its
 * views through binding.
 */
package com.jalrador.sdk2.inquiry.selfie.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalrador.sdk2.inquiry.selfie.databinding.Pi2SelfieOverlayBinding

/**
 * The overlay drawn over the selfie preview: the circle mask, the progress arc and the hints.
 */
class SelfieOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Passing this as the parent attaches the inflated views to this layout.
     */
    val binding: Pi2SelfieOverlayBinding = Pi2SelfieOverlayBinding.inflate(LayoutInflater.from(context), this)
}
