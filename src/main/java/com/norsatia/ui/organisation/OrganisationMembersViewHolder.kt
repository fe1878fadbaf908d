/*
 * Shows one organisation member in a RecyclerView row. The constructor sets which parts of the
 * shared member layout are visible, `bind` fills each item's data, and a tap on the more button
 * sends the row's adapter position to the callback.
 */
package com.norsatia.ui.organisation

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.databinding.LayoutGenericMemberBinding
import com.norsatia.ui.base.setText
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener

class OrganisationMembersViewHolder constructor(
    private val binding: LayoutGenericMemberBinding,
    private val onMoreClickListener: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.ivBadge.visibility = VISIBLE
        binding.buttonMore.visibility = VISIBLE
        binding.buttonPrimary.visibility = GONE
        binding.checkbox.visibility = GONE
        binding.buttonMore.setSingleClickListener {
            // The position is read when the tap happens, not when the row is bound, so it stays
            // correct after items move.
            onMoreClickListener.invoke(bindingAdapterPosition)
        }
    }

    fun bind(model: OrganisationMemberUi) {
        ImageLoader.loadImage(
            binding.ivPicture, model.picture,
            R.drawable.avatar_placeholder_photo
        )

        binding.tvTitle.setText(model.name)
        binding.tvSubtitle.setText(model.children)
        binding.tvDescription.setText(model.distance)
        // This is set on every bind because recycled holders keep the previous item's visibility.
        binding.buttonMore.visibility = if (model.isContextMenuVisible) VISIBLE else GONE
    }
}
