/*
 * Tells the list which items are AvailabilityInCalendarListUi and builds their view holders.
 * isRelativeItem picks the item type, layoutRes names the layout, and getViewHolder inflates that
 * layout and wraps it in an AvailabilityInCalendarListViewHolder.
 */
package com.norsatia.ui.playdates.scheduled.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norsatia.R
import com.norsatia.core.Model
import com.norsatia.databinding.LayoutEventPreviewAvailabilityBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.AbsViewHolderFingerprint
import com.norsatia.ui.model.AvailabilityInCalendarListUi

class AvailabilityInCalendarListFingerprint : AbsViewHolderFingerprint<LayoutEventPreviewAvailabilityBinding, AvailabilityInCalendarListUi> {

    override fun isRelativeItem(item: Model.Ui): Boolean = item is AvailabilityInCalendarListUi

    override val layoutRes: Int = R.layout.layout_event_preview_availability

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): AbsViewHolder<LayoutEventPreviewAvailabilityBinding, AvailabilityInCalendarListUi> {
        // The parent is passed so the layout's params resolve against it, while false leaves
        // attaching the view to the caller.
        return AvailabilityInCalendarListViewHolder(
            binding = LayoutEventPreviewAvailabilityBinding.inflate(layoutInflater, parent, false),
        )
    }
}
