/*
 * Binds one admin row: it loads the picture with a placeholder, sets the name and role text, and
 * shows the more button only when the model allows a context menu. The click listener is set once
 * per holder and reports the adapter position, not the model, so the adapter resolves which admin
 * was tapped.
 */
package com.norsatia.ui.organisation

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.databinding.LayoutOrganisationMemberAdminBinding
import com.norsatia.ui.base.setText
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener

class OrganisationMembersAdminsViewHolder(
    private val binding: LayoutOrganisationMemberAdminBinding,
    private val onMenuClickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.buttonMore.setSingleClickListener {
            val position = bindingAdapterPosition
            // Skips clicks while the holder has no adapter position, such as after a data change
            // that is not yet laid out.
            if (position != RecyclerView.NO_POSITION) {
                onMenuClickListener(position)
            }
        }
    }

    fun bind(model: OrganisationMemberAdminUi) {
        ImageLoader.loadImage(
            binding.ivPicture,
            model.picture,
            R.drawable.avatar_placeholder_photo
        )

        binding.tvName.setText(model.name)
        binding.tvRole.setText(model.role)
        binding.buttonMore.isVisible = model.isContextMenuVisible
    }
}
