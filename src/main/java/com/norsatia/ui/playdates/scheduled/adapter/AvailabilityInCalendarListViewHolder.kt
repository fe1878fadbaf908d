/*
 * Shows one AvailabilityInCalendarListUi entry as a time line and a description line in the event
 * preview availability layout.
 */
package com.norsatia.ui.playdates.scheduled.adapter

import com.norsatia.databinding.LayoutEventPreviewAvailabilityBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.setText
import com.norsatia.ui.model.AvailabilityInCalendarListUi

class AvailabilityInCalendarListViewHolder(
    binding: LayoutEventPreviewAvailabilityBinding,
) : AbsViewHolder<LayoutEventPreviewAvailabilityBinding, AvailabilityInCalendarListUi>(binding) {

    override fun bind(item: AvailabilityInCalendarListUi) {
        // The base class handles the item before the two text views are filled.
        super.bind(item)
        binding.tvTime.setText(item.title)
        binding.tvDescription.setText(item.description)
    }
}
