/*
 * Binds one kid search result: the name in its resource color, the avatar with a child
 * placeholder, and an optional status icon with a content description. A click reports only the
 * holder's adapter position to the supplied callback.
 */
package com.norsatia.ui.playdates.playdate.adapter

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.norsatia.R
import com.norsatia.databinding.LayoutPlaydateSearchResultKidItemBinding
import com.norsatia.models.SearchPlaydateKidResult
import com.norsatia.ui.base.context
import com.norsatia.utils.ImageLoader

class PlaydateKidsListItemViewHolder(
    private val binding: LayoutPlaydateSearchResultKidItemBinding,
    onChildClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: SearchPlaydateKidResult) {
        with(binding) {
            tvKidName.text = model.name
            // nameTextColor is a color resource id, resolved here against the view's context.
            tvKidName.setTextColor(root.context.getColor(model.nameTextColor))
            ImageLoader.loadImage(ivKidAvatar, model.childAvatarUrl, R.drawable.avatar_placeholder_child)
            if (model.statusIconRes == null) {
                ivStatusCheckbox.setImageDrawable(null)
            } else {
                ivStatusCheckbox.setImageResource(model.statusIconRes)
            }
            bindStatus(model.statusIconRes, model.contentDescriptionResId)
        }
    }

    /**
     * Can be called on its own to refresh just the status. A null image clears the icon, while a
     * null description leaves the previous text in place.
     */
    fun bindStatus(imageRes: Int?, contentDescriptionResId: Int?) {
        binding.ivStatusCheckbox.setImageDrawable(imageRes?.let { AppCompatResources.getDrawable(binding.context(), it) })
        contentDescriptionResId?.let {
            binding.ivStatusCheckbox.contentDescription = binding.context().getString(it)
        }
    }

    init {
        binding.root.setOnClickListener {
            // The callback gets the position read at click time, not the model.
            onChildClick(bindingAdapterPosition)
        }
    }
}
