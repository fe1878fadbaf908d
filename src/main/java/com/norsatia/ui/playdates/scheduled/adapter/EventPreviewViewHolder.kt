/*
 * Fills an event preview card from one of two EventPreviewUi variants and forwards taps to
 * callbacks supplied by EventPreviewFingerprint. Click listeners are set once per holder in init,
 * while bind sends each newly shown item to bindOnline or bindLocationBased. Both paths write the
 * same shared views, and then each one hides the view that only the other variant uses.
 */
package com.norsatia.ui.playdates.scheduled.adapter

import androidx.core.view.isVisible
import com.norsatia.R
import com.norsatia.databinding.LayoutEventPreviewCardBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.context
import com.norsatia.ui.base.setState
import com.norsatia.ui.base.setText
import com.norsatia.ui.model.EventPreviewUi
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener

class EventPreviewViewHolder(
    binding: LayoutEventPreviewCardBinding,
    onClick: (EventPreviewUi) -> Unit,
    onWatchNowClick: (EventPreviewUi.Online) -> Unit,
) : AbsViewHolder<LayoutEventPreviewCardBinding, EventPreviewUi>(binding = binding) {

    init {
        // Both listeners read item when the tap happens, not when the holder is created, so they
        // act on the item bound last; clipToOutline clips the card's content to its outline shape.
        binding.root
            .apply { clipToOutline = true }
            .setSingleClickListener { onClick(item) }

        // The watch-now button is only shown for online events
        binding.buttonWatchNow.setSingleClickListener { onWatchNowClick(item as EventPreviewUi.Online) }
    }

    override fun bind(item: EventPreviewUi) {
        super.bind(item)
        when (item) {
            is EventPreviewUi.LocationBased -> bindLocationBased(item)
            is EventPreviewUi.Online -> bindOnline(item)
        }
    }

    private fun bindOnline(item: EventPreviewUi.Online) {
        ImageLoader.loadImage(binding.ivEventPicture, item.pictureUrl, R.drawable.stripes_light)
        binding.ivGroupEventBadge.isVisible = item.isBadgeVisible

        // With no badge drawable this falls back to resource 0, which clears the image instead of
        // keeping a recycled card's earlier badge.
        binding.ivGroupEventBadge.setImageResource(item.badgeDrawableId ?: 0)
        binding.tvEventDateAndTime.setText(item.dateAndTime)
        binding.tvEventMetadata.setText(item.metadata)
        binding.tvEventTitle.setText(item.title)
        binding.tvEventCreator.setText(item.creatorOrSponsor)
        // creatorOrSponsorTextColor is a color resource id that is resolved through the card's
        // context, not a raw color value.
        binding.tvEventCreator.setTextColor(binding.context().getColor(item.creatorOrSponsorTextColor))
        binding.buttonWatchNow.setState(item.button)

        // Online events have no place, so the location line is hidden.
        binding.tvLocation.isVisible = false
    }

    private fun bindLocationBased(item: EventPreviewUi.LocationBased) {
        ImageLoader.loadImage(binding.ivEventPicture, item.pictureUrl, R.drawable.stripes_light)
        binding.ivGroupEventBadge.isVisible = item.isBadgeVisible

        binding.ivGroupEventBadge.setImageResource(item.badgeDrawableId ?: 0)
        binding.tvEventDateAndTime.setText(item.dateAndTime)
        binding.tvEventMetadata.setText(item.metadata)
        binding.tvEventTitle.setText(item.title)
        binding.tvEventCreator.setText(item.creatorOrSponsor)
        binding.tvEventCreator.setTextColor(binding.context().getColor(item.creatorOrSponsorTextColor))
        binding.tvLocation.setText(item.location)

        // Hiding the button here keeps the Online cast in the watch-now listener from ever running
        // for a location-based item.
        binding.buttonWatchNow.isVisible = false
    }
}
