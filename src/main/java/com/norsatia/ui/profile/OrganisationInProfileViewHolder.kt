/*
 * Shows one organisation row: title, description, an optional picture, and a chevron that appears
 * only when rows are clickable. The click listener and the chevron are set once, when the holder
 * is constructed. bind refreshes the content each time the holder is reused for another row.
 */
package com.norsatia.ui.profile

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.databinding.LayoutOrganisationProfileListItemBinding
import com.norsatia.ui.base.setText
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener

class OrganisationInProfileViewHolder(
    private val binding: LayoutOrganisationProfileListItemBinding,
    private val isOrganisationClickable: Boolean,
    onClick: ((Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        onClick?.let { listener ->
            binding.root.setSingleClickListener {
                // The position is read at tap time, so a reused holder reports its current row. It
                // may be NO_POSITION (-1).
                listener(bindingAdapterPosition)
            }
        }
        binding.ivChevron.isVisible = isOrganisationClickable
    }

    fun bind(model: OrganisationInProfileCardItemUi) {
        binding.tvOrganisationTitle.setText(model.title)
        binding.tvOrganisationDescription.setText(model.description)
        // The view is hidden when the URL is null, but loadImage still runs with the group
        // placeholder.
        binding.ivOrganisationPicture.isVisible = model.pictureUrl != null
        ImageLoader.loadImage(
            binding.ivOrganisationPicture,
            model.pictureUrl,
            R.drawable.avatar_placeholder_group
        )
    }
}
