/*
 * Fills one inbox row from its model: the unread indicator's visibility, the avatar with a
 * placeholder image, and five text fields. The click listener is set once for each holder and
 * sends the current adapter position, so the adapter decides which entry was tapped.
 */
package com.norsatia.ui

import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.databinding.LayoutGenericInboxItemBinding
import com.norsatia.ui.base.GenericInboxUi
import com.norsatia.ui.base.setText
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener

class GenericInboxViewHolder(
    private val binding: LayoutGenericInboxItemBinding,
    onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setSingleClickListener {
            // The position is read at tap time rather than at bind time, so it is still right
            // after rows have moved.
            onItemClick(bindingAdapterPosition)
        }
    }

    fun bind(model: GenericInboxUi) {
        binding.indicatorUnread.visibility = model.unreadIndicatorVisibility
        ImageLoader.loadImage(binding.ivPicture, model.picture, R.drawable.avatar_placeholder_photo)
        binding.tvTitle.setText(model.title)
        binding.tvSubtitle.setText(model.subtitle)
        binding.tvDescription.setText(model.description)
        binding.tvBadge.setText(model.badge)
        binding.tvTimestamp.setText(model.timestamp)
    }
}
