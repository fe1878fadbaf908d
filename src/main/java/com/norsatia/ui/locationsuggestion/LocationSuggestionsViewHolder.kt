/*
 * Shows a suggestion's title and description texts in one row and forwards row taps as an adapter
 * position. The click listener is attached once, when the holder is created. A tap is ignored
 * while the holder has no current adapter position.
 */
package com.norsatia.ui.locationsuggestion

import androidx.recyclerview.widget.RecyclerView
import com.norsatia.databinding.LayoutLocationSuggestionBinding
import com.norsatia.ui.base.setText
import com.norsatia.utils.setSingleClickListener

class LocationSuggestionsViewHolder(
    private val binding: LayoutLocationSuggestionBinding,
    onClick: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setSingleClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onClick(position)
        }
    }

    fun bind(model: LocationSuggestion) {
        binding.tvTitle.setText(model.title)
        binding.tvDescription.setText(model.description)
    }
}
