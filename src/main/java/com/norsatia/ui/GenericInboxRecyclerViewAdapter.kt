/*
 * Shows a paged list of inbox entries, turns a row tap into that entry's id, and asks for the next
 * page when the last row is bound. Each call to update compares the current list with the new one,
 * swaps the list and sends the changes on, so only rows that changed are bound again. The view
 * holder reports only positions, and the adapter maps them to ids.
 */
package com.norsatia.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.databinding.LayoutGenericInboxItemBinding
import com.norsatia.ui.base.GenericInboxUi

class GenericInboxRecyclerViewAdapter(
    private val onItemClick: (String) -> Unit,
    private val onLoadMoreCallback: () -> Unit
) : RecyclerView.Adapter<GenericInboxViewHolder>() {
    /**
     * Only update replaces this list, and it does so before the changes are sent, so the positions
     * RecyclerView binds always point into the list the changes describe.
     */
    private var items: List<GenericInboxUi> = listOf()

    /**
     * Rows with the same id count as one row, and a pair whose data differs by equals is bound
     * again in place rather than removed and inserted.
     */
    class GenericInboxAdapterDiffUtil(
        private val oldItems: List<GenericInboxUi>,
        private val newItems: List<GenericInboxUi>
    ) : DiffUtil.Callback() {
        // Each side reports its actual size, an empty list included.
        override fun getOldListSize(): Int = oldItems.size
        override fun getNewListSize(): Int = newItems.size
        // An index out of range is caught and makes the pair count as a different item.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = try {
            oldItems[oldItemPosition].id == newItems[newItemPosition].id
        } catch (e: IndexOutOfBoundsException) {
            false
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GenericInboxViewHolder {
        return GenericInboxViewHolder(
            LayoutGenericInboxItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {
            // A tap that arrives while the row is being removed or before layout gives
            // NO_POSITION, and such a tap is dropped.
            if (it != RecyclerView.NO_POSITION) onItemClick(items[it].id)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: GenericInboxViewHolder, position: Int) {
        holder.bind(items[position])
        // Binding the last loaded item requests the next page, once the layout that binds it is over.
        if (position == items.lastIndex) holder.itemView.post { onLoadMoreCallback() }
    }

    fun update(newItems: List<GenericInboxUi>) {
        // The diff is worked out on the calling thread, and its cost grows with both list sizes.
        val diff = DiffUtil.calculateDiff(
            GenericInboxAdapterDiffUtil(
                items,
                newItems
            )
        )
        // The swap must come before the changes are sent, because RecyclerView reads the item
        // count and binds rows from the new list as soon as it is notified.
        items = newItems
        diff.dispatchUpdatesTo(this)
    }
}
