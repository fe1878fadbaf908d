/*
 * Draws a row of dots under a RecyclerView, one per adapter item, and fills the dot for the
 * current item in the full primary colour. getItemOffsets reserves a strip below each item for the
 * dots. onDrawOver then draws every dot in a faint tint and paints the active dot over it. The
 * active position is the first completely visible item. When no item is fully visible, as
 * mid-swipe, the last recorded position is reused so the highlight stays put. The parent must use
 * a LinearLayoutManager.
 */
package com.norsatia.ui.profile.carousel.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norsatia.R

class CarouselPagerIndicator(context: Context) : RecyclerView.ItemDecoration() {

    private val activeColor = context.getColor(R.color.primary)
    /**
     * Same RGB as the active colour but with alpha 60 of 255, so inactive dots show as a faint
     * tint of it.
     */
    private val inactiveColor = Color.argb(60, Color.red(activeColor), Color.green(activeColor), Color.blue(activeColor))

    private val paint = Paint()
    /**
     * Uses the system display density, so the 10 used below is 10dp converted to pixels.
     */
    private val DP = Resources.getSystem().displayMetrics.density
    private val indicatorSize = (10 * DP).toInt()

    private var lastIndicatorPosition: Int? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Reserves two dot heights (20dp) below each item for the dot row.
        outRect.bottom = indicatorSize * 2
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val itemCount = parent.adapter?.itemCount ?: 0

        // center horizontally, calculate width and subtract half from center
        val totalLength = indicatorSize * itemCount
        // Puts one dot-width gap between neighbours, so for 3 dots: 3 sizes plus 2 gaps gives 5
        // dot sizes in all.
        val paddingBetweenItems = maxOf(0, itemCount - 1) * indicatorSize
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2

        // place the indicators at the bottom of the reserved space
        val indicatorPosY = parent.height - indicatorSize / 2

        drawInactiveIndicators(c, indicatorStartX.toFloat(), indicatorPosY.toFloat(), itemCount)

        // Throws ClassCastException if the parent's layout manager isn't a LinearLayoutManager.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        var lastVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()

        // -1 means no item is completely visible; fall back to the last recorded position, or 0
        // before any is known.
        if (lastVisibleItem == -1) {
            lastVisibleItem = lastIndicatorPosition ?: 0
        } else {
            lastIndicatorPosition = lastVisibleItem
        }

        drawActiveIndicator(c, indicatorStartX.toFloat(), indicatorPosY.toFloat(), lastVisibleItem)
    }

    private fun drawInactiveIndicators(canvas: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        paint.color = inactiveColor
        paint.flags = Paint.ANTI_ALIAS_FLAG

        val itemWidth = indicatorSize + indicatorSize
        var currentX = indicatorStartX
        for (i in 0 until itemCount) {
            canvas.drawCircle(currentX, indicatorPosY, indicatorSize / 2f, paint)
            currentX += itemWidth
        }
    }

    private fun drawActiveIndicator(canvas: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemPosition: Int) {
        paint.color = activeColor
        paint.flags = Paint.ANTI_ALIAS_FLAG
        // Each index moves two dot sizes to the right, matching the spacing of the inactive loop.
        canvas.drawCircle(indicatorStartX + (indicatorSize + indicatorSize) * itemPosition, indicatorPosY, indicatorSize / 2f, paint)
    }
}
