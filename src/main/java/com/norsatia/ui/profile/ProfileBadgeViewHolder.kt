/*
 * Renders one profile badge and reports taps with the badge it holds. The click listener is
 * attached once and reads the inherited item at tap time. Colour ids are resolved on every bind.
 * backgroundColor tints the icon's background and, when the root is a MaterialCardView, the card
 * itself.
 */
package com.norsatia.ui.profile

import android.content.res.ColorStateList
import com.norsatia.databinding.LayoutProfileBadgeBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.context
import com.norsatia.utils.setSingleClickListener
import com.google.android.material.card.MaterialCardView

class ProfileBadgeViewHolder(
    binding: LayoutProfileBadgeBinding,
    private val onBadgeClick: (ProfileBadgeUi) -> Unit
) : AbsViewHolder<LayoutProfileBadgeBinding, ProfileBadgeUi>(binding) {
    init {
        binding.root.setSingleClickListener { onBadgeClick(item) }
    }

    override fun bind(item: ProfileBadgeUi) {
        super.bind(item)
        binding.ivIcon.setImageResource(item.iconId)
        binding.ivIcon.imageTintList =
            ColorStateList.valueOf(binding.context().getColor(item.iconTint))
        binding.ivIcon.backgroundTintList =
            ColorStateList.valueOf(binding.context().getColor(item.backgroundColor))
        (binding.root as? MaterialCardView)?.setCardBackgroundColor(binding.context().getColor(item.backgroundColor))
    }
}
