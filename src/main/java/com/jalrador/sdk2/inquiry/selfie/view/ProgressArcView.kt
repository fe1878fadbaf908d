/*
 * Draws a full green ring stroke inside the view's bounds.
 */
package com.jalrador.sdk2.inquiry.selfie.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The arc drawn around the selfie circle.
 */
class ProgressArcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GREEN
        style = Paint.Style.STROKE
        strokeWidth = 8f
    }

    override fun onDraw(canvas: Canvas) {
        // A stroke straddles its path, so an inset of half the width, 4 px, keeps the 8 px ring
        // inside the view.
        val inset = paint.strokeWidth / 2
        // Starts at −90°, the top, and sweeps 360°, so the ring is always complete.
        canvas.drawArc(inset, inset, width - inset, height - inset, -90f, 360f, false, paint)
    }
}
