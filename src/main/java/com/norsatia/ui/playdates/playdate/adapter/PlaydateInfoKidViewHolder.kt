/*
 * Binds one invited kid's name, allergies, emergency text and avatar into a card. Click listeners
 * are installed once at creation and pass bindingAdapterPosition at tap time, leaving the adapter
 * to map that position to a kid.
 */
package com.norsatia.ui.playdates.playdate.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.norsatia.R
import com.norsatia.databinding.LayoutKidInfoCardBinding
import com.norsatia.ui.playdates.playdate.vm.PlaydateInvitedKid
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener

class PlaydateInfoKidViewHolder(
    private val binding: LayoutKidInfoCardBinding,
    onKidClick: ((Int) -> Unit)?,
    onDeleteKidClick: ((Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        with(binding.root) {
            onKidClick?.let { onClick ->
                setSingleClickListener {
                    // The position is read when tapped, not captured at bind time, so it stays
                    // correct after the row moves.
                    onClick(bindingAdapterPosition)
                }
            } ?: run {
                // Without a kid callback, the card has no click listener at all.
                setOnClickListener(null)
            }
        }
        // The delete icon is shown only when a delete callback exists, so lists without one never
        // display it.
        binding.ivDeleteKid.isVisible = onDeleteKidClick != null
        onDeleteKidClick?.let { action ->
            binding.ivDeleteKid.setSingleClickListener {
                action(bindingAdapterPosition)
            }
        }
    }

    fun bind(model: PlaydateInvitedKid) = with(binding) {
        tvChildName.text = model.kidName
        tvAllergies.text = model.allergies
        tvChildEmergency.text = model.emergency
        ImageLoader.loadImage(ivChildAvatar, model.kidAvatarUrl, R.drawable.avatar_placeholder_child)
    }
}
