/*
 * Shows one preview row: bind fills the avatar, time, description, playdate badge and up to three
 * child avatars from the item. A tap anywhere on the row hands the bound item to the callback
 * given by the fingerprint.
 */
package com.norsatia.ui.playdates.scheduled.adapter

import androidx.core.view.isVisible
import com.norsatia.R
import com.norsatia.databinding.LayoutEventPreviewPlaydateOrCareRequestBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.setText
import com.norsatia.ui.model.PlaydateOrCareRequestPreviewUi
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener

class PlaydateOrCareRequestPreviewViewHolder(
    binding: LayoutEventPreviewPlaydateOrCareRequestBinding,
    onClick: (item: PlaydateOrCareRequestPreviewUi) -> Unit,
) : AbsViewHolder<LayoutEventPreviewPlaydateOrCareRequestBinding, PlaydateOrCareRequestPreviewUi>(
    binding,
) {

    init {
        // The lambda reads item when the tap happens, not when the listener is set, so a recycled
        // holder reports its latest bound item without a new listener.
        binding.root.setSingleClickListener {
            onClick(item)
        }
        // Cuts child views to the root's outline shape, such as a rounded background.
        binding.root.clipToOutline = true
    }

    override fun bind(item: PlaydateOrCareRequestPreviewUi) {
        super.bind(item)

        ImageLoader.loadImage(
            binding.ivAvatar,
            item.avatarUrl,
            R.drawable.avatar_placeholder_photo,
        )

        binding.tvDateAndTime.setText(item.time)
        binding.tvDescription.setText(item.description)
        // Visibility is set on every bind, so a recycled row never keeps the badge state of its
        // previous item.
        binding.ivPlaydateBadge.isVisible = item.isPlaydateBadgeVisible

        ImageLoader.loadImage(
            binding.ivKid1Avatar,
            item.child1AvatarUrl,
            R.drawable.avatar_placeholder_child,
        )

        ImageLoader.loadImage(
            binding.ivKid2Avatar,
            item.child2AvatarUrl,
            R.drawable.avatar_placeholder_child,
        )

        ImageLoader.loadImage(
            binding.ivKid3Avatar,
            item.child3AvatarUrl,
            R.drawable.avatar_placeholder_child,
        )

        // A slot is shown only when its URL is non-null, so an item with two children shows two
        // avatars and hides whatever was loaded into the third.
        binding.ivKid1Avatar.isVisible = item.child1AvatarUrl != null
        binding.ivKid2Avatar.isVisible = item.child2AvatarUrl != null
        binding.ivKid3Avatar.isVisible = item.child3AvatarUrl != null
    }
}
