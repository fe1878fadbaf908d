/*
 * Lists invited kids as info cards and passes the tapped kid object to optional callbacks. A null
 * callback reaches the view holder as null, which hides the delete icon or clears the card's click
 * listener. update diffs by id, swaps the list and dispatches the changes. No change payload is
 * given, so any changed card is rebound in full.
 */
package com.norsatia.ui.playdates.playdate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.norsatia.databinding.LayoutKidInfoCardBinding
import com.norsatia.ui.playdates.playdate.vm.PlaydateInvitedKid

class PlaydateInfoKidRVAdapter(
    private val onKidClick: ((PlaydateInvitedKid) -> Unit)?,
    private val onDeleteKidClick: ((PlaydateInvitedKid) -> Unit)? = null,
) : RecyclerView.Adapter<PlaydateInfoKidViewHolder>() {

    private val items: ArrayList<PlaydateInvitedKid>

    init {
        items = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaydateInfoKidViewHolder {
        val binding = LayoutKidInfoCardBinding.inflate(LayoutInflater.from(parent.context))
        // Each non-null callback is wrapped to turn the holder's position into the kid at that
        // position. A position outside the list, such as -1 for a row being removed, yields no
        // call.
        return PlaydateInfoKidViewHolder(
            binding = binding,
            onKidClick = onKidClick?.let { onClick ->
                { position -> items.getOrNull(position)?.let { onClick(it) } }
            },
            onDeleteKidClick = onDeleteKidClick?.let { onClick ->
                { position -> items.getOrNull(position)?.let { onClick(it) } }
            }
        )
    }

    override fun onBindViewHolder(holder: PlaydateInfoKidViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun update(invitedKids: List<PlaydateInvitedKid>) {
        // This is computed before items is cleared, since the callback reads the old contents
        // through that same list.
        val diffUtil = DiffUtil.calculateDiff(
            PlaydateInfoKidAdapterDiffUtil(items, invitedKids)
        )
        items.clear()
        items.addAll(invitedKids)
        // This is notified after the swap, so the rebinds read the new kids.
        diffUtil.dispatchUpdatesTo(this)
    }

    class PlaydateInfoKidAdapterDiffUtil(
        private val oldItems: List<PlaydateInvitedKid>,
        private val newItems: List<PlaydateInvitedKid>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // The same id means the same card, moved or updated. Equality of the whole object then
            // decides whether it is rebound.
            return oldItems[oldItemPosition].id == newItems[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }
    }
}
