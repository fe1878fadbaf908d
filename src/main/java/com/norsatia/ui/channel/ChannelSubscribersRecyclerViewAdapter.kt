/*
 * Shows a list of channel subscribers and reports row clicks back to its creator. The list is held
 * in the adapter and replaced wholesale by update. Each view holder gets two callbacks that turn a
 * row position into a subscriber. Plain clicks report the subscriber's userId; menu clicks report
 * the clicked view and the full subscriber.
 */
package com.norsatia.ui.channel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsatia.databinding.LayoutChannelSubscriberItemBinding
import com.norsatia.ui.channel.model.ChannelSubscriberUi

class ChannelSubscribersRecyclerViewAdapter(
    private val onUserClick: (String) -> Unit,
    private val onContextMenuClick: (View, ChannelSubscriberUi) -> Unit,
): RecyclerView.Adapter<ChannelSubscriberViewHolder>() {

    /**
     * The adapter owns this copy, so later changes to the list passed to update do not reach it.
     */
    private val subscribers = mutableListOf<ChannelSubscriberUi>()

    /**
     * Clears and refills the list, then redraws every row, because no per-item change is worked
     * out.
     */
    fun update(newData: List<ChannelSubscriberUi>) {
        subscribers.clear()
        subscribers.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelSubscriberViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutChannelSubscriberItemBinding.inflate(inflater, parent, false)
        // The callbacks look up the subscriber at click time, not at bind time. getOrNull makes a
        // position outside the list, such as a negative one, fire nothing.
        return ChannelSubscriberViewHolder(
            binding = binding,
            onItemClick = { position ->
                subscribers.getOrNull(position)?.let { onUserClick(it.userId) }
            },
            onItemMenuClick = { view, position ->
                subscribers.getOrNull(position)?.let { onContextMenuClick(view, it) }
            },
        )
    }

    override fun onBindViewHolder(holder: ChannelSubscriberViewHolder, position: Int) {
        // Positions here stay below getItemCount, so direct indexing is in range.
        holder.bind(subscribers[position])
    }

    override fun getItemCount(): Int {
        return subscribers.size
    }
}
