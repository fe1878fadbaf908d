/*
 * Tells the list which items are ListHeaderSmallUi and builds a ListHeaderSmallViewHolder for them
 * from the small list header layout.
 */
package com.norsatia.ui.playdates.scheduled.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norsatia.R
import com.norsatia.core.Model
import com.norsatia.databinding.LayoutListHeaderSmallBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.AbsViewHolderFingerprint
import com.norsatia.ui.model.ListHeaderSmallUi

class ListHeaderSmallFingerprint : AbsViewHolderFingerprint<LayoutListHeaderSmallBinding, ListHeaderSmallUi> {

    override fun isRelativeItem(item: Model.Ui): Boolean = item is ListHeaderSmallUi

    override val layoutRes: Int = R.layout.layout_list_header_small

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): AbsViewHolder<LayoutListHeaderSmallBinding, ListHeaderSmallUi> {
        // The layout is inflated against the parent for its layout params but is not attached,
        // leaving that to the caller.
        return ListHeaderSmallViewHolder(
            binding = LayoutListHeaderSmallBinding.inflate(layoutInflater, parent, false),
        )
    }
}
