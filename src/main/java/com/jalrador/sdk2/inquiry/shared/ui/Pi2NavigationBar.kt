/*
 * Frame layout that inflates the navigation bar layout into itself at construction, and exposes
 * its views through binding.
 */
package com.jalrador.sdk2.inquiry.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalrador.sdk2.inquiry.shared.databinding.Pi2NavigationBarBinding

/**
 * The bar on top of each screen with its back and cancel buttons.
 */
class Pi2NavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Passing this as the parent attaches the inflated views here.
     */
    val binding: Pi2NavigationBarBinding = Pi2NavigationBarBinding.inflate(LayoutInflater.from(context), this)
}
