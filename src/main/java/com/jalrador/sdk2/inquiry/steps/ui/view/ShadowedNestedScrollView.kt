/*
 * A NestedScrollView that turns on vertical fading edges at construction; @JvmOverloads provides
 * the two-argument constructor that layout inflation uses.
 */
package com.jalrador.sdk2.inquiry.steps.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * A scroll view of a UI step, with edge shadows where more content lies.
 */
class ShadowedNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {
    init {
        isVerticalFadingEdgeEnabled = true
    }
}
