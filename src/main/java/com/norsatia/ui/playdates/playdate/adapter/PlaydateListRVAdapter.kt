/*
 * Feeds playdate search results into a RecyclerView, showing each SearchPlaydateResult as an
 * Available or Unavailable row, with one FriendInviteTip row after them. The caller passes fresh
 * results to update. It diffs them against the held list with PlaydateListDiffUtilCallback,
 * dispatches the changes, then replaces the list. For changed Available rows the callback picks a
 * PlaydateListPayload, and the three-argument onBindViewHolder hands it to the holder's partial
 * bind instead of doing a full rebind. Taps in any row reach the four callbacks given at
 * construction.
 */
package com.norsatia.ui.playdates.playdate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.databinding.LayoutPlaydateFriendsInviteCardTipBinding
import com.norsatia.databinding.LayoutPlaydateSearchResultBinding
import com.norsatia.databinding.LayoutPlaydateSearchResultUnavailableBinding
import com.norsatia.models.SearchPlaydateResult

class PlaydateListRVAdapter(
    private val onCheckboxClick: (parentUserId: String, isChecked: Boolean) -> Unit,
    private val onKidClick: (kidUserId: String) -> Unit,
    private val onMessageClick: (userId: String, name: String, imageUrl: String?) -> Unit,
    private val onFriendInviteTipClick: () -> Unit,
) : RecyclerView.Adapter<PlaydateListItemViewHolder>() {

    /**
     * The tip row is not stored here. Positions 0 until items.size index this list, and position
     * items.size is the tip.
     */
    private val items = mutableListOf<SearchPlaydateResult>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            VIEW_TYPE_AVAILABLE -> {
                val binding = LayoutPlaydateSearchResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PlaydateListItemViewHolder.Available(binding, onCheckboxClick, onKidClick)
            }
            VIEW_TYPE_UNAVAILABLE -> {
                val binding = LayoutPlaydateSearchResultUnavailableBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PlaydateListItemViewHolder.Unavailable(binding, onMessageClick)
            }
            VIEW_TYPE_FRIEND_INVITE_TIP -> {
                val binding = LayoutPlaydateFriendsInviteCardTipBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PlaydateListItemViewHolder.FriendInviteTip(binding) {
                    onFriendInviteTipClick()
                }
            }
            else -> {
                // Only the three constants returned by getItemViewType should arrive here.
                throw IllegalArgumentException("Unsupported viewType ($viewType) in PlaydateListRecyclerViewAdapter")
            }
        }

    // One extra row for the friend invite tip after the last result
    override fun getItemCount(): Int = items.size + 1

    /**
     * The casts hold because getItemViewType chose the holder type from the class of the same
     * item. The tip position never indexes items.
     */
    override fun onBindViewHolder(holder: PlaydateListItemViewHolder, position: Int) {
        when (holder) {
            is PlaydateListItemViewHolder.Available -> holder.bind(items[position] as SearchPlaydateResult.Available)
            is PlaydateListItemViewHolder.Unavailable -> holder.bind(items[position] as SearchPlaydateResult.Unavailable)
            is PlaydateListItemViewHolder.FriendInviteTip -> holder.bind()
        }
    }

    override fun onBindViewHolder(
        holder: PlaydateListItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read. Unavailable and tip holders get no payloads, because
        // getChangePayload returns null for them and that leads to a full bind.
        if (payloads.isNotEmpty()) {
            if (holder is PlaydateListItemViewHolder.Available) {
                holder.bind(items[position] as SearchPlaydateResult.Available, payloads.first() as PlaydateListPayload)
            }
        } else {
            // With no payloads, the base implementation calls the two-argument onBindViewHolder,
            // which does a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 results, positions 0 to 2 map to results and position 3 to the tip,
        // matching getItemCount of 4.
        if (position == items.size) return VIEW_TYPE_FRIEND_INVITE_TIP
        return when (items[position]) {
            is SearchPlaydateResult.Available -> VIEW_TYPE_AVAILABLE
            is SearchPlaydateResult.Unavailable -> VIEW_TYPE_UNAVAILABLE
        }
    }

    /**
     * Returns whether the list was empty before this call, e.g. true on the first load. The diff
     * is built from the current items before they are cleared, since the callback reads both lists
     * by index.
     */
    fun update(newItems: List<SearchPlaydateResult>): Boolean {
        val isEmpty = items.isEmpty()
        val diffResult = DiffUtil.calculateDiff(PlaydateListDiffUtilCallback(items, newItems))
        diffResult.dispatchUpdatesTo(this)
        items.clear()
        items.addAll(newItems)
        return isEmpty
    }

    /**
     * Tells the Available holder which views to refresh in a partial bind.
     */
    enum class PlaydateListPayload {
        CHECKBOX,
        CHILDREN,
        CHECKBOX_CHILDREN,
        CHECKBOX_TEXT_HINT,
    }

    private class PlaydateListDiffUtilCallback(
        private val oldList: List<SearchPlaydateResult>,
        private val newList: List<SearchPlaydateResult>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Rows match only when they are the same subtype and share parentUserId. A parent moving
         * between Available and Unavailable counts as a removal plus an insertion, so it gets a
         * holder of the right type.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (
                oldList[oldItemPosition] is SearchPlaydateResult.Available &&
                newList[newItemPosition] is SearchPlaydateResult.Available
            ) {
                oldList[oldItemPosition].parentUserId == newList[newItemPosition].parentUserId
            } else if (
                oldList[oldItemPosition] is SearchPlaydateResult.Unavailable &&
                newList[newItemPosition] is SearchPlaydateResult.Unavailable
            ) {
                oldList[oldItemPosition].parentUserId == newList[newItemPosition].parentUserId
            } else {
                false
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // An out-of-range index yields false, so the row is treated as changed rather than
            // crashing the diff.
            return try {
                val item1 = oldList[oldItemPosition]
                val item2 = newList[newItemPosition]
                when {
                    item1 is SearchPlaydateResult.Available && item2 is SearchPlaydateResult.Available -> {
                        // Contents match when both kid lists are equal (same kids, in the same
                        // order, with the same fields and states) and the checked state is
                        // unchanged.
                        item1.kids == item2.kids &&
                                item1.isChecked == item2.isChecked
                    }
                    // Only kids are compared, so a change to the name or avatar alone leaves the
                    // row as it is.
                    item1 is SearchPlaydateResult.Unavailable && item2 is SearchPlaydateResult.Unavailable -> item1.kids == item2.kids
                    else -> false
                }
            } catch (e: IndexOutOfBoundsException) {
                false
            }
        }

        /**
         * Asked for pairs that areItemsTheSame matched but areContentsTheSame did not. A flip in
         * the all-invited state wins first, because its payload also resets the checkbox and kids.
         * Example: checked flips and kids change, so CHECKBOX_CHILDREN is returned. A null result
         * means a full bind.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return if (oldItem is SearchPlaydateResult.Available && newItem is SearchPlaydateResult.Available) {
                when {
                    oldItem.isAllAvailableKidsInvited() != newItem.isAllAvailableKidsInvited() ->
                        PlaydateListPayload.CHECKBOX_TEXT_HINT
                    oldItem.isChecked != newItem.isChecked && oldItem.kids != newItem.kids ->
                        PlaydateListPayload.CHECKBOX_CHILDREN
                    oldItem.isChecked != newItem.isChecked ->
                        PlaydateListPayload.CHECKBOX
                    oldItem.kids != newItem.kids ->
                        PlaydateListPayload.CHILDREN
                    else -> null
                }
            } else {
                null
            }
        }
    }

    companion object {

        /**
         * These only need to be distinct. getItemViewType returns them and onCreateViewHolder
         * switches on them.
         */
        private const val VIEW_TYPE_AVAILABLE = 0
        private const val VIEW_TYPE_UNAVAILABLE = 1
        private const val VIEW_TYPE_FRIEND_INVITE_TIP = 2
    }
}
