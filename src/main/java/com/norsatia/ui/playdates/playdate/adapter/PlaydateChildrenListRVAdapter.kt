/*
 * Shows child search results in a RecyclerView and forwards taps as child ids. update diffs the
 * old and new lists by childId, swaps the adapter's list and dispatches the changes. A row whose
 * contents changed gets the new item as its payload, so only its status is refreshed, while new
 * rows get a full bind.
 */
package com.norsatia.ui.playdates.playdate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.norsatia.databinding.LayoutPlaydateSearchResultKidItemBinding
import com.norsatia.models.SearchPlaydateKidResult

class PlaydateChildrenListRVAdapter(
    private val onChildClick: (String) -> Unit // receives the clicked child's id
) : RecyclerView.Adapter<PlaydateKidsListItemViewHolder>() {

    /**
     * Owned by the adapter; update clears and refills it in place, so the reference never changes.
     */
    private val items: ArrayList<SearchPlaydateKidResult>

    init {
        items = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaydateKidsListItemViewHolder {
        val binding = LayoutPlaydateSearchResultKidItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder reports a position. getOrNull turns a position outside the list, such as one
        // for a row being removed, into no callback instead of an exception.
        return PlaydateKidsListItemViewHolder(
            binding,
            onChildClick = { items.getOrNull(it)?.let { item -> onChildClick(item.childId) } }
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Binding is done in the payload overload below
    override fun onBindViewHolder(holder: PlaydateKidsListItemViewHolder, position: Int) {
    }

    override fun onBindViewHolder(
        holder: PlaydateKidsListItemViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // The base implementation forwards to the two-argument overload, which does nothing here.
        super.onBindViewHolder(holder, position, payloads)
        // Empty payloads mean a new or recycled row, so every field is bound from the current
        // item.
        if (payloads.isEmpty()) {
            holder.bind(items[position])
        } else {
            // Partial update: only refresh the status from the changed item
            payloads.filterIsInstance<SearchPlaydateKidResult>()
                .forEach {
                    holder.bindStatus(it.statusIconRes, it.contentDescriptionResId)
                }
        }
    }

    fun update(newItems: List<SearchPlaydateKidResult>) {
        // The diff must run before items is cleared, because the callback reads the old contents
        // through that same list.
        val diffUtils = DiffUtil.calculateDiff(
            PlaydateKidsListDiffUtilCallback(items, newItems)
        )
        items.clear()
        items.addAll(newItems)
        // This is dispatched after the swap, so getItemCount and the rebinds see the new data.
        diffUtils.dispatchUpdatesTo(this)
    }

    private class PlaydateKidsListDiffUtilCallback(
        private val oldItems: List<SearchPlaydateKidResult>,
        private val newItems: List<SearchPlaydateKidResult>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity is the childId, so a child whose status changes is one updated row rather
            // than a removal plus an insertion.
            return oldItems[oldItemPosition].childId == newItems[newItemPosition].childId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        /**
         * This is called only for pairs with the same childId and unequal contents. The whole new
         * item becomes the payload that the payload overload reads for its status fields.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): SearchPlaydateKidResult {
            return newItems[newItemPosition]
        }
    }
}
