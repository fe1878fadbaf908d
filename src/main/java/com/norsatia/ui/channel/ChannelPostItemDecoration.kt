/*
 * Adds spacing around channel post items, scaled by the density factor dp. Vertical lists get side
 * margins and a top gap, while horizontal lists get top and bottom gaps plus a wider right gap
 * between items.
 */
package com.norsatia.ui.channel

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ChannelPostItemDecoration(val dp: Float, private val isVerticalRV: Boolean = true) :
    RecyclerView.ItemDecoration() {

    private val offsetTop = 16
    private val offsetHorizontal = 13

    val marginTop = (offsetTop * dp).toInt()
    val marginHorizontal = (offsetHorizontal * dp).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (isVerticalRV) {
            outRect.set(marginHorizontal, marginTop, marginHorizontal, 0)
        } else {
            if (parent.getChildAdapterPosition(view) != state.itemCount - 1) {
                // The right gap is 1.5 times marginTop. With dp 2, marginTop is 32, so the gap is
                // 16 plus 32, which is 48. The last item gets no right gap.
                outRect.set(0, marginTop, marginTop / 2 + marginTop, marginTop)
            } else {
                outRect.set(0, marginTop, 0, marginTop)
            }

        }
    }
}
