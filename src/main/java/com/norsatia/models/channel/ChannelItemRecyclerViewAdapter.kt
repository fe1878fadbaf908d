/*
 * Shows a fixed list of channel rows and reports a tapped row's id to the caller. Each holder
 * reports only a position, and the adapter looks the item up at click time so the id matches what
 * is shown.
 */
package com.norsatia.models.channel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.databinding.LayoutChannelItemBinding

class ChannelItemRecyclerViewAdapter(
    private val channels: List<ChannelItemUi>,
    private val onClickListener: (partnerId: String) -> Unit,
) : RecyclerView.Adapter<ChannelItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelItemViewHolder {
        val binding =
            LayoutChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChannelItemViewHolder(binding) {
            // Ignored if the position is out of range, for example NO_POSITION while the holder is
            // being removed.
            channels.getOrNull(it)?.let { item -> onClickListener(item.id) }
        }
    }

    override fun onBindViewHolder(holder: ChannelItemViewHolder, position: Int) {
        // RecyclerView only binds positions below getItemCount, so direct indexing is used here.
        holder.bind(channels[position])
    }

    override fun getItemCount(): Int = channels.size

}
