/*
 * Shows an ImageTextUi as one text view that holds both the item's text and its image. Both are
 * set on every bind, so a recycled holder keeps nothing from its previous item.
 */
package com.norsatia.ui.viewholder

import androidx.appcompat.content.res.AppCompatResources
import com.norsatia.databinding.LayoutImageTextBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.context
import com.norsatia.ui.base.setText
import com.norsatia.ui.model.ImageTextUi

internal class ImageTextViewHolder(
    binding: LayoutImageTextBinding,
) : AbsViewHolder<LayoutImageTextBinding, ImageTextUi>(binding) {
    override fun bind(item: ImageTextUi) {
        super.bind(item)
        binding.tvText.setText(item.text)
        // Left, right and bottom are null, so the image sits only above the text, drawn at its
        // intrinsic size, and any side drawables are cleared.
        binding.tvText.setCompoundDrawablesWithIntrinsicBounds(
            null,
            AppCompatResources.getDrawable(binding.context(), item.imageId),
            null,
            null,
        )
    }
}
