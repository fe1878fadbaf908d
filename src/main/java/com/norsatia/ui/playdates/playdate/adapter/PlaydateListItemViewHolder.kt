/*
 * Builds the three row views of the playdate search list: a result whose parent can be invited, a
 * result whose parent can't, and a trailing tip card. Each holder gets its view binding and click
 * callbacks when it is created, and routes taps back through them. The bind methods fill the views
 * from a SearchPlaydateResult. The two result holders each own a nested kids list adapter that is
 * refreshed on bind. The Available holder also has a partial bind that touches only the views
 * named by a payload.
 */
package com.norsatia.ui.playdates.playdate.adapter

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norsatia.R
import com.norsatia.databinding.LayoutPlaydateFriendsInviteCardTipBinding
import com.norsatia.databinding.LayoutPlaydateSearchResultBinding
import com.norsatia.databinding.LayoutPlaydateSearchResultUnavailableBinding
import com.norsatia.models.SearchPlaydateResult
import com.norsatia.utils.ImageLoader

sealed class PlaydateListItemViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    class Available(
        private val binding: LayoutPlaydateSearchResultBinding,
        private val onCheckboxClick: (String, Boolean) -> Unit,
        onChildClick: (childUserId: String) -> Unit,
    ) : PlaydateListItemViewHolder(binding) {

        /**
         * Created once per holder and attached to rvKids, so a recycled holder keeps this adapter
         * and only swaps its data through update.
         */
        val adapter = PlaydateChildrenListRVAdapter(onChildClick).also { binding.rvKids.adapter = it }

        fun bind(model: SearchPlaydateResult.Available) {
            binding.tvUserName.text = model.name
            ImageLoader.loadImage(
                binding.ivAvatar, model.parentAvatarUrl, R.drawable.avatar_placeholder_photo
            )
            // When every available kid is already invited, the checkbox is hidden and the hint is
            // shown in its place; otherwise it is the other way round.
            binding.cbInvite.isGone = model.isAllAvailableKidsInvited()
            binding.tvInviteAlldHint.isVisible = model.isAllAvailableKidsInvited()
            if (!model.isAllAvailableKidsInvited()) {
                // The listener is cleared before isChecked is restored from the model. Otherwise
                // the stale listener, possibly from the row this holder showed earlier, would fire
                // onCheckboxClick for a change the user never made. It is re-attached after the
                // state is set.
                binding.cbInvite.setOnCheckedChangeListener(null)
                binding.cbInvite.isChecked = model.isChecked
                setCheckboxChangedListener(model.parentUserId)
            }
            adapter.update(model.kids)
        }

        /**
         * parentUserId is captured at bind time, so each toggle reports the parent of the row
         * currently shown.
         */
        private fun setCheckboxChangedListener(parentUserId: String) =
            binding.cbInvite.setOnCheckedChangeListener { _, isChecked ->
                onCheckboxClick(parentUserId, isChecked)
            }

        /**
         * Partial rebind driven by the payload from the diff callback; the name and avatar are
         * left untouched in every branch.
         */
        fun bind(
            model: SearchPlaydateResult.Available,
            payload: PlaydateListRVAdapter.PlaydateListPayload
        ) {
            when (payload) {
                PlaydateListRVAdapter.PlaydateListPayload.CHECKBOX -> {
                    binding.cbInvite.setOnCheckedChangeListener(null)
                    binding.cbInvite.isChecked = model.isChecked
                    setCheckboxChangedListener(model.parentUserId)
                }
                PlaydateListRVAdapter.PlaydateListPayload.CHILDREN -> {
                    adapter.update(model.kids)
                }
                PlaydateListRVAdapter.PlaydateListPayload.CHECKBOX_CHILDREN -> {
                    binding.cbInvite.setOnCheckedChangeListener(null)
                    binding.cbInvite.isChecked = model.isChecked
                    setCheckboxChangedListener(model.parentUserId)
                    adapter.update(model.kids)
                }
                // The all-invited state flipped, so the checkbox/hint visibility swap from the
                // full bind is redone, and the kids list is refreshed too.
                PlaydateListRVAdapter.PlaydateListPayload.CHECKBOX_TEXT_HINT -> {
                    binding.cbInvite.isGone = model.isAllAvailableKidsInvited()
                    binding.tvInviteAlldHint.isVisible = model.isAllAvailableKidsInvited()
                    if (!model.isAllAvailableKidsInvited()) {
                        binding.cbInvite.setOnCheckedChangeListener(null)
                        binding.cbInvite.isChecked = model.isChecked
                        setCheckboxChangedListener(model.parentUserId)
                    }
                    adapter.update(model.kids)
                }
            }
        }
    }

    class Unavailable(
        private val binding: LayoutPlaydateSearchResultUnavailableBinding,
        private val onMessageClick: (userId: String, name: String, imageUrl: String?) -> Unit
    ) : PlaydateListItemViewHolder(binding) {

        /**
         * Kid taps are ignored in this row. The list is given a horizontal layout manager here.
         */
        val adapter = PlaydateChildrenListRVAdapter(onChildClick = {})
            .also { binding.rvKids.adapter = it }
            .also { binding.rvKids.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false) }
            .also { binding.rvKids.adapter = it }

        fun bind(model: SearchPlaydateResult.Unavailable) {
            binding.tvUserName.text = model.name
            ImageLoader.loadImage(
                binding.ivAvatar, model.parentAvatarUrl, R.drawable.avatar_placeholder_photo
            )
            // With no kids, the list is hidden and tvNoKids is shown instead.
            binding.rvKids.isVisible = model.kids.isNotEmpty()
            binding.tvNoKids.isVisible = model.kids.isEmpty()
            // The listener is replaced on every bind so it reports the parent, name and avatar of
            // the row now shown.
            binding.buttonMessage.setOnClickListener {
                onMessageClick(model.parentUserId, model.name, model.parentAvatarUrl)
            }
            adapter.update(model.kids)
        }
    }

    class FriendInviteTip(
        private val binding: LayoutPlaydateFriendsInviteCardTipBinding,
        private val onClick: () -> Unit
    ) : PlaydateListItemViewHolder(binding) {

        fun bind() {
            // Clips the card's content to the outline of its root view.
            binding.root.clipToOutline = true
            binding.root.setOnClickListener { onClick() }
        }
    }


}
