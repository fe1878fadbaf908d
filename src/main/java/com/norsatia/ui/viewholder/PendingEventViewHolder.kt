/*
 * Binds a PendingEventUi to a card with a preview image, date and time, host, title, description,
 * accept and decline buttons, a not-going label and a badge. Click listeners are attached once,
 * when the holder is created. Each bind then resets every view and visibility flag from the new
 * item, so nothing is carried over from the previous row.
 */
package com.norsatia.ui.viewholder

import androidx.core.view.isVisible
import com.norsatia.R
import com.norsatia.databinding.LayoutPendingEventBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.context
import com.norsatia.ui.base.setText
import com.norsatia.ui.model.PendingEventUi
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener

internal class PendingEventViewHolder(
    binding: LayoutPendingEventBinding,
    onClick: (PendingEventUi) -> Unit,
    onAcceptClick: (PendingEventUi) -> Unit,
    onDeclineClick: (PendingEventUi) -> Unit,
) : AbsViewHolder<LayoutPendingEventBinding, PendingEventUi>(binding) {

    init {
        // Clips the card's content to the outline of the root view.
        binding.root.clipToOutline = true
        // Each lambda reads item when the tap happens, not when the listener is set, so these
        // three listeners stay correct after every rebind.
        binding.root.setSingleClickListener { onClick(item) }
        binding.buttonAccept.setSingleClickListener { onAcceptClick(item) }
        binding.buttonDecline.setSingleClickListener { onDeclineClick(item) }
    }

    override fun bind(item: PendingEventUi) {
        super.bind(item)
        ImageLoader.loadImage(binding.ivPreview, item.picture, R.drawable.stripes_light)
        binding.tvDateAndTime.text = item.dateAndTime.getString(binding.context())
        binding.tvHostedBy.setText(item.hostedBy)
        binding.tvTitle.setText(item.title)
        binding.tvDescription.setText(item.eventDescription)
        // Accept and decline share one flag, so they are always shown or hidden together.
        binding.buttonAccept.isVisible = item.isActionButtonVisible
        binding.buttonDecline.isVisible = item.isActionButtonVisible
        binding.tvNotGoing.isVisible = item.isNotGoingVisible
        binding.ivBadge.isVisible = item.isBadgeVisible
        // A null badgeIconId becomes resource 0, which clears any icon left from a previous item.
        binding.ivBadge.setImageResource(item.badgeIconId ?: 0)
    }
}
