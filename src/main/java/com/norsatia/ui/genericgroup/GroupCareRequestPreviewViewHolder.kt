/*
 * Binds a care request preview to its layout. The init block wires the click listeners once, and
 * bind refreshes the avatars, texts and button states for each item. Each listener reads the
 * holder's item when the click happens, so a recycled holder reports its current model without
 * registering listeners again.
 */
package com.norsatia.ui.genericgroup

import androidx.core.view.isVisible

import com.norsatia.R
import com.norsatia.databinding.LayoutGroupCareRequestPreviewBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.setState
import com.norsatia.ui.base.setText
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener
import com.google.android.material.imageview.ShapeableImageView

class GroupCareRequestPreviewViewHolder(
    binding: LayoutGroupCareRequestPreviewBinding,
    private val onClick: (GroupCareRequestPreviewUi) -> Unit,
    private val onPrimaryClick: (GroupCareRequestPreviewUi) -> Unit,
    private val onSecondaryClick: (GroupCareRequestPreviewUi) -> Unit,
) : AbsViewHolder<LayoutGroupCareRequestPreviewBinding, GroupCareRequestPreviewUi>(binding) {

    private val childAvatarsViews: List<ShapeableImageView>

    init {
        binding.root.apply {
            // Makes child drawing follow the root view's outline, such as rounded corners from its
            // background.
            clipToOutline = true

            setSingleClickListener { onClick(item) }
        }
        binding.buttonSecondary.setSingleClickListener { onSecondaryClick(item) }
        binding.buttonPrimary.setSingleClickListener { onPrimaryClick(item) }

        // The fixed order maps child URL indexes 0, 1 and 2 to these three views.
        childAvatarsViews = listOf(binding.ivChild1, binding.ivChild2, binding.ivChild3)
    }

    override fun bind(item: GroupCareRequestPreviewUi) {
        super.bind(item)

        ImageLoader.loadImage(
            binding.ivParentAvatar,
            item.parentAvatarUrl,
            R.drawable.avatar_placeholder_photo
        )

        // Each slot loads the URL at its own index or is hidden when there is none; with two URLs
        // the third view is hidden.
        childAvatarsViews.onEachIndexed { index, imageView ->
            val imageUrl = item.childrenAvatarPictureUrls.getOrNull(index)
            imageView.isVisible = imageUrl != null
            imageUrl?.let {
                ImageLoader.loadImage(
                    imageView,
                    it,
                    R.drawable.avatar_placeholder_child
                )
            }
        }

        binding.tvTitle.setText(item.title)
        binding.tvDescription.setText(item.description)
        binding.tvResultText.setText(item.result)

        binding.buttonPrimary.setState(item.primaryButton)
        binding.buttonSecondary.setState(item.secondaryButton)
    }
}
