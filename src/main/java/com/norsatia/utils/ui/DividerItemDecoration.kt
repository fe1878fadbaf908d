/*
 * Draws a line under every attached RecyclerView child except the last, spanning the list's width
 * inside its horizontal padding. The paint is built once with the R.color.light_gray color and a
 * 2dp stroke, and onDraw paints beneath the item views.
 */
package com.norsatia.utils.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R

class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val paint: Paint
    private val dividerColor = context.getColor(R.color.light_gray)

    init {


        // Divider color
        paint = Paint().apply {
            color = dividerColor
            // Divider thickness
            strokeWidth = 2 * context.resources.displayMetrics.density
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()

        // Skips the last attached child, which is not always the adapter's last item.
        for (i in 0 until parent.childCount - 1) { // -1 to exclude last item
            val child = parent.getChildAt(i)
            val bottom = child.bottom.toFloat()
            canvas.drawLine(left, bottom, right, bottom + paint.strokeWidth, paint)
        }
    }
}
