/*
 * Tells the list which items are ListHeaderUi and builds a ListHeaderViewHolder for them from the
 * list header layout.
 */
package com.norsatia.ui.playdates.scheduled.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norsatia.R
import com.norsatia.core.Model
import com.norsatia.databinding.LayoutListHeaderBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.AbsViewHolderFingerprint
import com.norsatia.ui.model.ListHeaderUi

class ListHeaderFingerprint : AbsViewHolderFingerprint<LayoutListHeaderBinding, ListHeaderUi> {

    override fun isRelativeItem(item: Model.Ui): Boolean = item is ListHeaderUi

    override val layoutRes: Int = R.layout.layout_list_header

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): AbsViewHolder<LayoutListHeaderBinding, ListHeaderUi> {
        // The layout is inflated against the parent for its layout params but is not attached,
        // leaving that to the caller.
        return ListHeaderViewHolder(
            binding = LayoutListHeaderBinding.inflate(layoutInflater, parent, false),
        )
    }
}
