/*
 * Shows a small list header by putting the item's text into the one header view of its layout.
 */
package com.norsatia.ui.playdates.scheduled.adapter

import com.norsatia.databinding.LayoutListHeaderSmallBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.setText
import com.norsatia.ui.model.ListHeaderSmallUi

class ListHeaderSmallViewHolder(
    binding: LayoutListHeaderSmallBinding,
) : AbsViewHolder<LayoutListHeaderSmallBinding, ListHeaderSmallUi>(binding = binding) {

    override fun bind(item: ListHeaderSmallUi) {
        binding.tvHeader.setText(item.text)
    }
}
