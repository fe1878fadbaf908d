/*
 * Adapts a list of events to the two VirtualEventViewHolder kinds, choosing the promo or pending
 * layout for each item from isPromotional. Holders report clicks by position, and this adapter
 * maps the position back to an event in its current list before forwarding it to the matching
 * callback. update swaps the whole list and redraws every row.
 */
package com.norsatia.ui.inbox

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.data.model.EventDomain
import com.norsatia.databinding.LayoutChannelPostPromoBinding
import com.norsatia.databinding.LayoutPendingEventBinding

@Deprecated("Use AbsRecyclerViewAdapter instead")
class VirtualEventsAdapterKT(
    private val onEventClick: (EventDomain) -> Unit,
    private val onAcceptEventClick: (EventDomain) -> Unit,
    private val onDeclineEventClick: (EventDomain) -> Unit
) : RecyclerView.Adapter<VirtualEventViewHolder>() {

    private var events: List<EventDomain> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VirtualEventViewHolder =
        when (viewType) {
            R.layout.layout_channel_post_promo -> VirtualEventViewHolder.Promotion(
                binding = LayoutChannelPostPromoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                { position -> events.getOrNull(position)?.let { onEventClick.invoke(it) } }
            )
            R.layout.layout_pending_event -> VirtualEventViewHolder.Event(
                binding = LayoutPendingEventBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                { position -> events.getOrNull(position)?.let { onEventClick.invoke(it) } },
                { position -> events.getOrNull(position)?.let { onAcceptEventClick.invoke(it) } },
                { position -> events.getOrNull(position)?.let { onDeclineEventClick.invoke(it) } }
            )

            else -> throw IllegalArgumentException("Unknown viewtype: $viewType for VirtualEventsAdapterKT")
        }

    /**
     * Layout resource IDs double as view types, so onCreateViewHolder switches on them directly
     * and throws for any other value.
     */
    override fun getItemViewType(position: Int): Int =
        if (events[position].isPromotional) R.layout.layout_channel_post_promo
        else R.layout.layout_pending_event

    override fun onBindViewHolder(holder: VirtualEventViewHolder, position: Int) {
        holder.bind(events[position])
    }

    override fun getItemCount(): Int = events.size

    fun update(newEvents: List<EventDomain>) {
        // The list reference is replaced, and notifyDataSetChanged rebinds every visible row
        // without item animations.
        events = newEvents
        notifyDataSetChanged()
    }
}
