/*
 * Fills one channel row with its picture and three texts, and forwards taps to the adapter as the
 * holder's current position.
 */
package com.norsatia.models.channel

import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.databinding.LayoutChannelItemBinding
import com.norsatia.ui.base.setText
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener

class ChannelItemViewHolder(
    private val binding: LayoutChannelItemBinding,
    private val onClickListener: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener is set once per holder and reads bindingAdapterPosition when the tap
        // happens, so a recycled holder reports the row it currently shows.
        binding.root.setSingleClickListener { onClickListener(bindingAdapterPosition) }
    }

    fun bind(model: ChannelItemUi) {
        ImageLoader.loadImage(
            binding.ivPicture,
            model.picture,
            R.drawable.stripes_light
        )
        binding.tvTitle.setText(model.title)
        binding.tvLastMessage.setText(model.lastMessage)
        binding.tvDate.setText(model.lastMessageDate)
    }
}
