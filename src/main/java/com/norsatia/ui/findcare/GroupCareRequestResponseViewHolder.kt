/*
 * Provides RecyclerView holders for responses to a group care request. Base shows one responder's
 * avatar, name, colored status and optional button, and reports button taps by position.
 * NoResponses only wraps a binding and has no bind logic.
 */
package com.norsatia.ui.findcare

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norsatia.R
import com.norsatia.databinding.LayoutCareRequestResponseBinding
import com.norsatia.ui.base.setText
import com.norsatia.ui.findcare.vm.CareRequestResponse
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener

sealed class GroupCareRequestResponseViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    class Base(
        private val binding: LayoutCareRequestResponseBinding,
        val clickListener: (Int) -> Unit
    ) : GroupCareRequestResponseViewHolder(binding) {

        init {
            // The tap reports bindingAdapterPosition at click time, which RecyclerView can return
            // as NO_POSITION (-1) when the row has been removed or is not bound to an adapter.
            binding.button.setSingleClickListener { clickListener(bindingAdapterPosition) }
        }

        fun bind(model: CareRequestResponse) {
            ImageLoader.loadImage(
                binding.ivAvatar,
                model.avatarUrl,
                R.drawable.avatar_placeholder_photo
            )
            binding.tvName.setText(model.name)
            binding.tvStatus.setText(model.statusText)
            // statusTextColorId is a color resource id, turned into a color through the row's
            // context.
            binding.tvStatus.setTextColor(binding.root.context.getColor(model.statusTextColorId))
            binding.button.isVisible = model.isButtonVisible
        }
    }

    class NoResponses(binding: ViewBinding) : GroupCareRequestResponseViewHolder(binding)
}
