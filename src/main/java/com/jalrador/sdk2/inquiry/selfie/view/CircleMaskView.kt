/*
 * Dims the preview everywhere outside a centred circle.
 */
package com.jalrador.sdk2.inquiry.selfie.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Darkens everything around the centred circle the face must fill.
 */
class CircleMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * An alpha of 160 out of 255 darkens the preview without hiding it.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(160, 0, 0, 0) }
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        // Cleared first because the path is reused across draws.
        path.reset()
        // EVEN_ODD fills only where shapes overlap an odd number of times, so the circle inside
        // the rectangle stays empty.
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        // The radius is half the shorter side: a 1080×1920 view gets a 540 px hole centred at
        // (540, 960).
        path.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }
}
