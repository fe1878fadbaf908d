/*
 * Holds the two row kinds for the parents list: a participant row with name, status, avatar and a
 * nested kid list, and a hint row with an invite button. Each Participant creates its own
 * PlaydateInfoKidRVAdapter once and reuses it across binds, refreshing kids through its update.
 * Click listeners are set in init and report only the holder's current position, leaving the outer
 * adapter to map it to a parent.
 */
package com.norsatia.ui.playdates.playdate.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.norsatia.R
import com.norsatia.databinding.LayoutPlaydateNoInvitedParticipantsHintBinding
import com.norsatia.databinding.LayoutPlaydateParentWithChildrenBinding
import com.norsatia.ui.playdates.playdate.vm.PlaydateInvitedKid
import com.norsatia.ui.playdates.playdate.vm.PlaydateInvitedParent
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener

abstract class PlaydateInfoParentsViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    class Participant(
        private val binding: LayoutPlaydateParentWithChildrenBinding,
        onParentClick: (Int) -> Unit,
        onKidClick: ((PlaydateInvitedKid) -> Unit)?,
        onDeleteKidClick: ((PlaydateInvitedKid) -> Unit)?,
    ) : PlaydateInfoParentsViewHolder(binding) {
        /**
         * One kid adapter per holder; when the holder is recycled for another parent, update swaps
         * its contents.
         */
        private val adapter = PlaydateInfoKidRVAdapter(onKidClick, onDeleteKidClick)

        fun bind(model: PlaydateInvitedParent) {
            adapter.update(model.invitedKids)

            with(binding) {
                tvParentName.text = model.parentName
                tvStatus.text = model.currentStatus
                ImageLoader.loadImage(ivParentAvatar, model.parentAvatarUrl, R.drawable.avatar_placeholder_photo)
            }
        }

        /**
         * An empty payload list means a full rebind. PAYLOAD_CHILDREN refreshes only the status
         * and kids and keeps the loaded name and avatar. Unknown strings are ignored.
         */
        fun bind(model: PlaydateInvitedParent, payload: List<String>) {
            if (payload.isEmpty()) {
                bind(model)
            }
            payload.forEach { item ->
                when (item) {
                    PlaydateInfoParentsRVAdapter.PAYLOAD_CHILDREN -> {
                        binding.tvStatus.text = model.currentStatus
                        adapter.update(model.invitedKids)
                    }
                }
            }
        }

        init {
            // The position is read at click time, so it reflects moves since binding; -1 is
            // ignored by the outer adapter's getOrNull.
            binding.llParent.setSingleClickListener { onParentClick.invoke(bindingAdapterPosition) }

            binding.rvInvitedChildren.adapter = adapter
            binding.rvInvitedChildren.addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // The last kid gets no right offset, because its position plus one equals
                        // itemCount. For example, with 3 kids, position 2 gives 3 and returns
                        // early.
                        if (parent.getChildAdapterPosition(view).inc() == parent.adapter?.itemCount) return
                        // Add right margin
                        val density = binding.root.context.resources.displayMetrics.density
                        // 16 dp is converted to pixels, so at density 2.0 this adds 32 px between
                        // kids.
                        outRect.right += (16 * density).toInt()
                    }
                }
            )
        }
    }

    class InviteParticipantsTip(
        binding: LayoutPlaydateNoInvitedParticipantsHintBinding,
        onClick: () -> Unit
    ) : PlaydateInfoParentsViewHolder(binding) {
        init {
            binding.buttonInvite.setSingleClickListener { onClick.invoke() }
        }
    }
}
