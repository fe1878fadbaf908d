/*
 * Shows a playdate's invited parents in a RecyclerView, or a single hint row with an invite button
 * when there are none. update replaces the backing list and then dispatches a DiffUtil result
 * computed against a snapshot of the old list. The diff callback counts an empty list as one row,
 * matching getItemCount. Participant holders get a position-based parent click, which the adapter
 * resolves against items, and the kid callbacks are passed through as given. Partial rebinds carry
 * PAYLOAD_CHILDREN strings that the holder uses to refresh only the status and kids.
 */
package com.norsatia.ui.playdates.playdate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.norsatia.databinding.LayoutPlaydateNoInvitedParticipantsHintBinding
import com.norsatia.databinding.LayoutPlaydateParentWithChildrenBinding
import com.norsatia.ui.playdates.playdate.vm.PlaydateInvitedKid
import com.norsatia.ui.playdates.playdate.vm.PlaydateInvitedParent

class PlaydateInfoParentsRVAdapter(
    private val onInviteParticipantsClick: () -> Unit,
    private val onParentClick: ((PlaydateInvitedParent) -> Unit)? = null,
    private val onKidClick: ((PlaydateInvitedKid) -> Unit)? = null,
    private val onDeleteKidClick: ((PlaydateInvitedKid) -> Unit)? = null,
) : RecyclerView.Adapter<PlaydateInfoParentsViewHolder>() {
    companion object {
        /**
         * This string is returned by getChangePayload and matched in Participant.bind, so both
         * sides must use this constant.
         */
        const val PAYLOAD_CHILDREN = "PAYLOAD_CHILDREN"

        private const val VIEW_TYPE_HINT = 0
        private const val VIEW_TYPE_PARTICIPANT = 1
    }

    /**
     * Only update replaces this list; while it is empty the adapter shows exactly one hint row.
     */
    private val items = mutableListOf<PlaydateInvitedParent>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlaydateInfoParentsViewHolder = when (viewType) {
        VIEW_TYPE_PARTICIPANT -> {
            // The parent click resolves the holder's position against items at click time;
            // getOrNull turns a stale or -1 position into a no-op instead of a crash.
            PlaydateInfoParentsViewHolder.Participant(
                LayoutPlaydateParentWithChildrenBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                { index -> items.getOrNull(index)?.let { onParentClick?.invoke(it) } },
                onKidClick,
                onDeleteKidClick,
            )
        }
        else -> {
            PlaydateInfoParentsViewHolder.InviteParticipantsTip(
                LayoutPlaydateNoInvitedParticipantsHintBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onInviteParticipantsClick,
            )
        }
    }

    /**
     * The hint row has no data, so only participant rows are bound.
     */
    override fun onBindViewHolder(holder: PlaydateInfoParentsViewHolder, position: Int) {
        when (holder) {
            is PlaydateInfoParentsViewHolder.Participant -> holder.bind(items[position])
            is PlaydateInfoParentsViewHolder.InviteParticipantsTip -> {}
        }
    }

    /**
     * Payloads are passed on as strings; an empty payload list makes the holder do a full bind.
     */
    override fun onBindViewHolder(holder: PlaydateInfoParentsViewHolder, position: Int, payloads: MutableList<Any>) {
        when (holder) {
            is PlaydateInfoParentsViewHolder.Participant -> holder.bind(
                items[position],
                payloads.map { it.toString() }
            )
            is PlaydateInfoParentsViewHolder.InviteParticipantsTip -> {}
        }
    }

    /**
     * With no items, position 0 is the hint; otherwise every position is a participant.
     */
    override fun getItemViewType(position: Int): Int = if (items.size == 0) VIEW_TYPE_HINT else VIEW_TYPE_PARTICIPANT

    /**
     * For example, 0 items gives a count of 1 (the hint), while 3 items gives 3.
     */
    override fun getItemCount(): Int = if (items.size == 0) 1 else items.size

    fun update(newItems: List<PlaydateInvitedParent>) {
        // Going from empty to empty would only diff the hint row against itself, so it is skipped.
        if (newItems.isEmpty() && items.isEmpty()) return
        // The old list is copied because items is cleared and refilled before the diff is
        // dispatched.
        DiffUtil.calculateDiff(PlaydateInfoParentAdapterDiffUtil(items.toList(), newItems))
            .let {
                items.clear()
                items.addAll(newItems)

                // Dispatch comes after the swap, so any binds it triggers read the new list.
                it.dispatchUpdatesTo(this)
            }
    }

    class PlaydateInfoParentAdapterDiffUtil(
        private val oldItems: List<PlaydateInvitedParent>,
        private val newItems: List<PlaydateInvitedParent>
    ) : DiffUtil.Callback() {
        // An empty list is still shown as a single hint row
        override fun getOldListSize(): Int = if (oldItems.isEmpty()) 1 else oldItems.size

        override fun getNewListSize(): Int = if (newItems.isEmpty()) 1 else newItems.size

        /**
         * The hint row's index has no parent behind it, and the catch reports it as a different
         * item. For example, old empty (size 1) to one parent: oldItems[0] throws, false is
         * returned, and the hint is removed while the parent is inserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = try {
            oldItems[oldItemPosition].id == newItems[newItemPosition].id
        } catch (e: IndexOutOfBoundsException) {
            false
        }

        /**
         * Whole-model equality decides whether a row counts as changed and gets a payload or
         * rebind.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition] == newItems[newItemPosition]

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // The payload rebinds only the status and kids, so it is sent only when the name and
            // avatar are unchanged. Otherwise null forces a full rebind.
            return if (oldItem.parentName == newItem.parentName &&
                oldItem.parentAvatarUrl == newItem.parentAvatarUrl) PAYLOAD_CHILDREN else null
        }
    }
}
