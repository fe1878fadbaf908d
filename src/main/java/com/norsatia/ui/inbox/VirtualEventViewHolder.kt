/*
 * Renders virtual event rows in a RecyclerView, with one holder for regular events and one for
 * promoted channel posts. Each holder sets its click listeners once when it is created and reports
 * only the adapter position, so the caller looks up the event itself. bind refills the views from
 * an EventDomain each time the row is reused, picking badge, host line and image by event subtype.
 */
package com.norsatia.ui.inbox

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.core.util.DateTimeUtils
import com.norsatia.data.model.EventDomain
import com.norsatia.data.model.isDeclined
import com.norsatia.databinding.LayoutChannelPostPromoBinding
import com.norsatia.databinding.LayoutPendingEventBinding
import com.norsatia.ui.base.context
import com.norsatia.utils.DateUtil
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener

/**
 * Sealed so the adapter can keep both row kinds in one list and call bind without knowing which
 * layout a holder inflated.
 */
sealed class VirtualEventViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(model: EventDomain)

    class Event(
        private val binding: LayoutPendingEventBinding,
        onClick: (Int) -> Unit,
        onAcceptClick: (Int) -> Unit,
        onDeclineClick: (Int) -> Unit
    ) : VirtualEventViewHolder(binding.root) {

        private val context = binding.root.context
        private val dateUtil = DateUtil()

        init {
            binding.root.clipToOutline = true
            // bindingAdapterPosition is read at click time, so the callback gets the row's current
            // position, or RecyclerView.NO_POSITION while the row is being removed.
            binding.root.setSingleClickListener { onClick(bindingAdapterPosition) }
            binding.buttonAccept.setSingleClickListener { onAcceptClick(bindingAdapterPosition) }
            binding.buttonDecline.setSingleClickListener { onDeclineClick(bindingAdapterPosition) }
        }

        override fun bind(model: EventDomain) {
            binding.tvDateAndTime.text = getEventTime(model)
            binding.tvTitle.text = model.title
            binding.tvDescription.text = model.description
            // Only Channel and Group events show the badge, and the when below sets its image just
            // for those two.
            binding.ivBadge.isVisible = model is EventDomain.Channel || model is EventDomain.Group
            when (model) {
                is EventDomain.Channel -> {
                    binding.ivBadge.setImageResource(R.drawable.ic_badge_accent_star)
                    binding.tvHostedBy.text = model.hostChannel?.title ?: "null"
                }
                is EventDomain.Group -> {
                    binding.ivBadge.setImageResource(R.drawable.ic_badge_accent_group)
                    binding.tvHostedBy.text = model.hostGroup?.title
                        ?: context.getString(R.string.Group_title_deleted)
                }
                is EventDomain.Carefully -> {
                    binding.tvHostedBy.text = getCategoriesAndAge(model)
                }
            }
            // The preview uses the first thumbnail, then the host's avatar for Channel and Group
            // events. A Carefully event with no thumbnails passes null, while the other two fall
            // back to an empty string.
            val imageUrl = when (model) {
                is EventDomain.Carefully ->
                    if (model.thumbnails.isEmpty()) null else model.thumbnails.first()
                is EventDomain.Channel -> model.thumbnails.getOrNull(0)
                    ?: model.hostChannel?.partner?.avatarUrl
                    ?: ""
                is EventDomain.Group -> model.thumbnails.getOrNull(0)
                    ?: model.hostGroup?.avatarUrl
                    ?: ""
            }
            ImageLoader.loadImage(
                binding.ivPreview,
                imageUrl,
                R.drawable.stripes_light
            )

            // Both states are set on every bind because holders are recycled. A declined event
            // shows only the not-going label; any other event shows only the two buttons.
            binding.buttonAccept.isVisible = !model.isDeclined()
            binding.buttonDecline.isVisible = !model.isDeclined()

            binding.tvNotGoing.isVisible = model.isDeclined()
        }

        // Joins the non-blank values of categories and suggested ages: "Music" with blank ages
        // gives "Music", and both present gives "Music, 12+". When both are blank or null, it
        // falls back to the localized virtual and all-ages labels.
        private fun getCategoriesAndAge(model: EventDomain): String {
            val typeItems =
                listOf(model.categories.orEmpty(), model.suggestedAges.orEmpty())

            val validTypeItems = typeItems.filter { it.isNotBlank() }

            return if (validTypeItems.isNotEmpty()) {
                validTypeItems.joinToString(", ")
            } else {
                "${binding.context().getString(R.string.Events_virtual_label)}, ${
                    binding.context().getString(R.string.Events_virtual_all_ages)
                }"
            }
        }

        // The date goes on the first line and the start-to-end time range on the second.
        private fun getEventTime(model: EventDomain): String {
            val date = DateTimeUtils.Formatter.format(
                model.startDateTime,
                DateTimeUtils.FORMATTER_YEAR_MONTH_DAY_1
            )
            val time = dateUtil.mapToTimeRange(model.startDateTime, model.endDateTime)
            return "$date\n$time"
        }
    }

    class Promotion(
        private val binding: LayoutChannelPostPromoBinding,
        onClick: (Int) -> Unit
    ) : VirtualEventViewHolder(binding.root) {

        init {
            binding.root.clipToOutline = true
            binding.tvPromotionStartedHeader.isVisible = false
            binding.ivChannelPromotionBadge.isVisible = true
            binding.root.setSingleClickListener { onClick(bindingAdapterPosition) }
        }

        override fun bind(model: EventDomain) {
            // Only Channel events are drawn here. For any other model nothing is written, so a
            // reused holder keeps what it showed before.
            if (model is EventDomain.Channel) {
                val avatarUrl = model.hostChannel?.partner?.avatarUrl.orEmpty()
                // The large picture prefers the first thumbnail over the host avatar, while the
                // small channel picture always uses the avatar, which is empty when missing.
                val imageUrl = model.thumbnails.firstOrNull() ?: avatarUrl

                ImageLoader.loadImage(
                    binding.ivPicture, imageUrl, R.drawable.stripes_light
                )
                ImageLoader.loadImage(
                    binding.ivChannelPicture, avatarUrl, R.drawable.stripes_light
                )
                binding.tvChannelTitle.text = model.hostChannel?.title ?: "null"
                binding.tvTitle.text = model.title
                binding.tvDescription.text = model.description
            }
        }
    }
}
