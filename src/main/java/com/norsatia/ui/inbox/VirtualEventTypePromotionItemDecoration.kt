/*
 * Sets the spacing around list rows from values scaled by the density passed in. For example, a
 * density of 2.0 gives every row 16 px on top and gives promotion rows 26 px on the left and
 * right. A row counts as a promotion when the adapter reports the promotion layout id as its view
 * type. Rows without an adapter position, or lists without an adapter, get only the top gap.
 */
package com.norsatia.ui.inbox

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R

/**
 * dp is the display density multiplier. Every row gets a gap above it; promotion rows are also
 * inset from the sides, as channel posts are.
 */
class VirtualEventTypePromotionItemDecoration(dp: Float) : RecyclerView.ItemDecoration() {

    private val marginTop = (8 * dp).toInt()
    private val promotionMarginHorizontal = (13 * dp).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val isPromotion = position != RecyclerView.NO_POSITION &&
            parent.adapter?.getItemViewType(position) == R.layout.layout_channel_post_promo
        if (isPromotion) {
            outRect.set(promotionMarginHorizontal, marginTop, promotionMarginHorizontal, 0)
        } else {
            outRect.set(0, marginTop, 0, 0)
        }
    }
}
