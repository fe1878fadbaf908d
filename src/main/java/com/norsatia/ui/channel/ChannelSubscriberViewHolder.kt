/*
 * Binds one subscriber row in a RecyclerView. The init block wires the click handlers once per
 * holder, and bind refreshes the avatar, the name and the children text each time the row is
 * reused. Both handlers read bindingAdapterPosition at click time, so they report the row's
 * current adapter position.
 */
package com.norsatia.ui.channel

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.databinding.LayoutChannelSubscriberItemBinding
import com.norsatia.ui.channel.model.ChannelSubscriberUi
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener

class ChannelSubscriberViewHolder(
    private val binding: LayoutChannelSubscriberItemBinding,
    onItemClick: (Int) -> Unit,
    onItemMenuClick: (View, Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setSingleClickListener {
            onItemClick(bindingAdapterPosition)
        }

        binding.ivSubscriberContextActions.setSingleClickListener {
            onItemMenuClick(binding.ivSubscriberContextActions, bindingAdapterPosition)
        }
    }

    fun bind(model: ChannelSubscriberUi) {
        ImageLoader.loadImage(
            binding.ivSubscriberAvatar,
            model.avatarUrl,
            R.drawable.avatar_placeholder_photo
        )

        binding.tvSubscriberName.text = model.name

        binding.tvSubscriberKids.text = model.childrenList

        // The context-menu icon is hidden on the current user's own row, so the menu callback is
        // not reachable from that row.
        binding.ivSubscriberContextActions.isVisible = model.userId != Data.currentUser._id
    }
}
