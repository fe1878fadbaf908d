package com.norsatia.ui.organisation

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.databinding.LayoutGenericMemberBinding
import com.norsatia.ui.base.setText
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.ui.realBindingAdapterPosition
import com.norsatia.viewmodels.OrganisationAddMemberUserUi

/**
 * OrganisationAddMembersViewHolder view holder for [OrganisationAddMemberUserUi] model
 *
 * @property binding materialized view of [R.layout.layout_generic_member]
 */
class OrganisationAddMembersViewHolder(
  private val binding: LayoutGenericMemberBinding,
  private val onClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Only the checkbox is shown for this row type; the badge, more and primary buttons stay hidden
   * for the holder's lifetime.
   */
  init {
    with(binding) {
      checkbox.isVisible = true
      ivBadge.isGone = true
      buttonMore.isGone = true
      buttonPrimary.isGone = true
      // Reports bindingAdapterPosition at click time, so the index stays correct after the list
      // shifts; the click is ignored while the row is detached (RecyclerView.NO_POSITION).
      checkbox.setOnClickListener { realBindingAdapterPosition()?.let(onClick) }
    }
  }

  /**
   * Binds all properties of the [model] to the [binding]
   */
  fun bind(model: OrganisationAddMemberUserUi) {
    ImageLoader.loadImage(binding.ivPicture, model.picture, R.drawable.avatar_placeholder_photo)
    binding.checkbox.isChecked = model.isChecked
    binding.tvTitle.setText(model.name)
    binding.tvSubtitle.setText(model.children)
    binding.tvDescription.setText(model.distance)
  }

  /**
   * Re-binds the whole row, then applies the checked state again.
   */
  fun bindChecked(model: OrganisationAddMemberUserUi) {
    bind(model)
    binding.checkbox.isChecked = model.isChecked
  }
}
