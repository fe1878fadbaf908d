/*
 * Shows a list header by putting the item's text into the single header view of its layout.
 */
package com.norsatia.ui.playdates.scheduled.adapter

import com.norsatia.databinding.LayoutListHeaderBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.setText
import com.norsatia.ui.model.ListHeaderUi

class ListHeaderViewHolder(
    binding: LayoutListHeaderBinding,
) : AbsViewHolder<LayoutListHeaderBinding, ListHeaderUi>(binding = binding) {

    override fun bind(item: ListHeaderUi) {
        binding.tvHeader.setText(item.text)
    }
}
