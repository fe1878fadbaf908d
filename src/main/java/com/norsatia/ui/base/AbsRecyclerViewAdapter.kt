/*
 * Renders Model.Ui items through fingerprints. getItemViewType asks the first fingerprint that
 * accepts an item for its layoutRes, onCreateViewHolder uses that layoutRes to find the
 * fingerprint that builds the holder, and the holder binds the item. update swaps the list in.
 */
package com.norsatia.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norsatia.core.Model

class AbsRecyclerViewAdapter(
    private val fingerprints: List<AbsViewHolderFingerprint<*, *>>,
    private val diffUtilCallbackGetter: AbsDiffUtilsGetter<Model.Ui>? = null,
) : RecyclerView.Adapter<AbsViewHolder<*, Model.Ui>>() {

    /**
     * Replaced only by update; starts empty, so the item count is zero.
     */
    private var items = listOf<Model.Ui>()

    // The view type is the layout resource of the matching fingerprint.
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsViewHolder<ViewBinding, Model.Ui> {
        val inflater = LayoutInflater.from(parent.context)
        // If several fingerprints share a layoutRes, the first one listed builds every holder of
        // that type.
        return fingerprints
            .firstOrNull { it.layoutRes == viewType }
            ?.getViewHolder(inflater, parent)
                as AbsViewHolder<ViewBinding, Model.Ui>?
            ?: throw IllegalArgumentException("Illegal view type: $viewType")
    }

    override fun onBindViewHolder(holder: AbsViewHolder<*, Model.Ui>, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // List order decides: the first fingerprint that accepts the item wins, and an item no
        // fingerprint accepts throws.
        return fingerprints.firstOrNull { it.isRelativeItem(item) }?.layoutRes
            ?: throw IllegalArgumentException("ERROR IS: $item")
    }

    fun update(newItems: List<Model.Ui>) {
        if (diffUtilCallbackGetter == null) {
            this.items = newItems
            notifyDataSetChanged()
        } else {
            // The diff runs against the old list. The list must be swapped before dispatch so that
            // rebinds and item counts read the new items.
            val diffResult = DiffUtil.calculateDiff(diffUtilCallbackGetter.get(this.items, newItems))
            this.items = newItems
            diffResult.dispatchUpdatesTo(this)
        }
    }
}
