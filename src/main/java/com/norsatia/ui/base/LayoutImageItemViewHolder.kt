package com.norsatia.ui.base

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norsatia.databinding.LayoutImageItemBinding
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.realBindingAdapterPosition

class LayoutImageItemViewHolder(
    private val binding: LayoutImageItemBinding,
    onClick: (index: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.button.setSingleClickListener {
            // The position is read at click time, so it follows items that have moved since
            // binding; the click is ignored while the item is being removed (NO_POSITION).
            realBindingAdapterPosition()?.let(onClick)
        }
    }

    fun bind(pictureUrl: String) {
        // Glide is tied to the image view's lifecycle and replaces any earlier load on a recycled
        // view.
        Glide
            .with(binding.imageView)
            .load(pictureUrl)
            .into(binding.imageView)
    }
}
