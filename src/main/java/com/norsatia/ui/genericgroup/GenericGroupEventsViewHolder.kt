/*
 * View holders for a group's events list. GroupEventViewHolder fills one card from either a
 * published event or a draft, and NoEvents shows a fixed empty state with a create button. Click
 * listeners are attached once in init and look up the row's position only when tapped. bind is
 * called for each row and picks the card layout by the model's type.
 */
package com.norsatia.ui.genericgroup

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.norsatia.R
import com.norsatia.databinding.FragmentEmptyWithImageItemBinding
import com.norsatia.databinding.GroupEventCardBinding
import com.norsatia.ui.base.context
import com.norsatia.ui.base.setText
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener

abstract class GenericGroupEventsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class GroupEventViewHolder(
        private val binding: GroupEventCardBinding,
        onClick: (position: Int) -> Unit,
        onDelete: (position: Int) -> Unit
    ) : GenericGroupEventsViewHolder(binding.root) {

        init {
            // The position is read when the tap happens, not when the holder is built, so it stays
            // correct after rows move; a detached holder reports RecyclerView.NO_POSITION (-1).
            binding.root.setSingleClickListener { onClick(bindingAdapterPosition) }
            binding.buttonMinus.setSingleClickListener { onDelete(bindingAdapterPosition) }
        }

        override fun bind(model: GenericGroupEventUi) {
            // Visibility is set before the type switch so both Draft and GroupEvent rows follow
            // canBeDeleted.
            binding.buttonMinus.isVisible = model.canBeDeleted

            when (model) {
                is GenericGroupEventUi.Draft -> bind(model)
                is GenericGroupEventUi.GroupEvent -> bind(model)
                // A NoEvents model must be bound by the NoEvents holder; routing it here is
                // treated as a programming error.
                GenericGroupEventUi.NoEvents -> throw IllegalArgumentException()
            }
        }


        private fun bind(event: GenericGroupEventUi.GroupEvent) {
            ImageLoader.loadImage(
                binding.virtualEventPicture,
                event.picture,
                R.drawable.stripes_light
            )
            binding.virtualEventTitle.setText(event.title)
            binding.virtualEventSponsorLink.setText(event.sponsor)
            // Published events take their sponsor colour from the resource id in the model, while
            // drafts always use the primary colour.
            binding.virtualEventSponsorLink.setTextColor(binding.context().getColor(event.sponsorColorId))
            binding.virtualEventTimeSlot.setText(event.time)
        }

        private fun bind(draft: GenericGroupEventUi.Draft) {
            ImageLoader.loadImage(
                binding.virtualEventPicture,
                draft.thumbnailUrl,
                R.drawable.stripes_light
            )
            binding.virtualEventTitle.setText(draft.title)
            binding.virtualEventSponsorLink.setText(draft.sponsor)
            binding.virtualEventSponsorLink.setTextColor(binding.context().getColor(R.color.primary))
            binding.virtualEventTimeSlot.setText(draft.dateTime)
        }
    }

    class NoEvents(
        binding: FragmentEmptyWithImageItemBinding,
        onClick: () -> Unit
    ) : GenericGroupEventsViewHolder(binding.root) {

        init {
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The 16 is scaled by scaledDensity, so it follows the user's font scale; for
                // example, a scaledDensity of 2.0 gives a 32 px top margin.
                topMargin = (16 * binding.context().resources.displayMetrics.scaledDensity).toInt()
            }

            binding.textView.setText(R.string.Events_empty_state_group)
            // The image goes in the top slot, so it is drawn above the empty-state text.
            binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                AppCompatResources.getDrawable(binding.context(), R.drawable.empty_image_events),
                null,
                null
            )
            binding.button.setText(R.string.Button_title_create_event)
            binding.button.icon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_plus)
            binding.button.setSingleClickListener { onClick() }
        }

        /**
         * All content here is static and set once in init, so rebinding has nothing to change.
         */
        override fun bind(model: GenericGroupEventUi) {
            // do nothing
        }
    }

    abstract fun bind(model: GenericGroupEventUi)

}
