/*
 * Feeds a RecyclerView with care request responses, or with a single placeholder row when there
 * are none. update replaces the whole list and redraws it. getItemCount and getItemViewType
 * together turn an empty list into one NoResponses row at position 0; otherwise every row is a
 * Base row. A Base row reports the clicked position back here, where it is looked up in the
 * current list and turned into the user id passed to clickListener.
 */
package com.norsatia.ui.findcare

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsatia.databinding.LayoutCareRequestResponseBinding
import com.norsatia.databinding.LayoutNoCareRequestResponsesBinding
import com.norsatia.ui.findcare.vm.CareRequestResponse

class GroupCareRequestResponsesAdapter(
    private val clickListener: (String) -> Unit
) : RecyclerView.Adapter<GroupCareRequestResponseViewHolder>() {

    private var items: List<CareRequestResponse> = emptyList()

    companion object {
        private const val VIEW_TYPE_BASE = 0
        private const val VIEW_TYPE_NO_RESPONSES = 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupCareRequestResponseViewHolder {
        return if (viewType == VIEW_TYPE_BASE) {
            GroupCareRequestResponseViewHolder.Base(
                binding = LayoutCareRequestResponseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ) {
                // getOrNull returns null for a position outside the current list, so such a click
                // invokes nothing instead of throwing.
                items.getOrNull(it)?.let { item -> clickListener.invoke(item.userId) }
            }
        } else {
            GroupCareRequestResponseViewHolder.NoResponses(
                binding = LayoutNoCareRequestResponsesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With an empty list the count is 1, so only position 0 exists and it gets the
        // placeholder. With three items, positions 0 to 2 are all Base.
        return if (position == 0 && items.isEmpty()) VIEW_TYPE_NO_RESPONSES else VIEW_TYPE_BASE
    }

    override fun onBindViewHolder(
        holder: GroupCareRequestResponseViewHolder,
        position: Int
    ) {
        when (holder) {
            is GroupCareRequestResponseViewHolder.Base -> holder.bind(items[position])
            is GroupCareRequestResponseViewHolder.NoResponses -> {}
        }
    }

    /**
     * An empty list still reports one row so that the placeholder is shown.
     */
    override fun getItemCount(): Int = if (items.isEmpty()) 1 else items.size

    fun update(list: List<CareRequestResponse>) {
        items = list
        // No diff is computed, so every visible row is rebound after each update.
        notifyDataSetChanged()
    }
}
