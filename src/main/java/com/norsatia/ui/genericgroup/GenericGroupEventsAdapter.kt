/*
 * Shows group events in a RecyclerView, using each row's layout resource id as its view type.
 * Draft and GroupEvent rows share the event card, and NoEvents gets the empty-state layout. Click
 * callbacks look up the row by adapter position when the click happens. update swaps the whole
 * list and redraws every row.
 */
package com.norsatia.ui.genericgroup

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsatia.R
import com.norsatia.databinding.FragmentEmptyWithImageItemBinding
import com.norsatia.databinding.GroupEventCardBinding

class GenericGroupEventsAdapter(
    private val onEventClick: ((GenericGroupEventUi) -> Unit)? = null,
    private val onCreateEventClick: (() -> Unit)? = null,
    private val onEventDeleteClick: ((GenericGroupEventUi) -> Unit)? = null
) : RecyclerView.Adapter<GenericGroupEventsViewHolder>() {

    /**
     * Backing list for all rows; it is only changed through update.
     */
    private val items = mutableListOf<GenericGroupEventUi>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GenericGroupEventsViewHolder = when (viewType) {
        // Positions are resolved when clicked, and getOrNull drops a stale position, for example a
        // click on row 3 after update shrank the list to two rows.
        R.layout.group_event_card -> GenericGroupEventsViewHolder.GroupEventViewHolder(
            GroupEventCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            { position: Int ->
                items.getOrNull(position)?.let { onEventClick?.invoke(it) }
            },
            { position: Int ->
                items.getOrNull(position)?.let { onEventDeleteClick?.invoke(it) }
            }
        )

        R.layout.fragment_empty_with_image_item -> {
            GenericGroupEventsViewHolder.NoEvents(
                FragmentEmptyWithImageItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                { onCreateEventClick?.invoke() }
            )
        }

        else -> throw IllegalArgumentException("Unsupported viewtype: $viewType in GenericGroupEventsAdapter")
    }


    /**
     * The when is exhaustive over the sealed class, so a new subtype needs a branch here and a
     * matching layout case in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is GenericGroupEventUi.Draft, is GenericGroupEventUi.GroupEvent -> R.layout.group_event_card
        is GenericGroupEventUi.NoEvents -> R.layout.fragment_empty_with_image_item
    }

    override fun onBindViewHolder(holder: GenericGroupEventsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun update(members: List<GenericGroupEventUi>) {
        items.clear()
        items.addAll(members)
        // A full refresh, with no per-item change animations.
        this.notifyDataSetChanged()
    }
}
