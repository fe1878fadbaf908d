/*
 * Binds channel board post models to RecyclerView rows, with one holder subclass per
 * ChannelBoardPostUi variant, each typed to its own model so bind receives only the matching
 * variant. Click listeners are set once in init and look up the adapter position only when tapped;
 * if realBindingAdapterPosition yields null, the callback is skipped. bind only copies model
 * fields into views, so it can run again whenever the holder is recycled. Every image slot falls
 * back to the same stripes_light drawable.
 */
package com.norsatia.ui.channel

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.databinding.LayoutChannelPostEventBinding
import com.norsatia.databinding.LayoutChannelPostEventSmallBinding
import com.norsatia.databinding.LayoutChannelPostPromoBinding
import com.norsatia.ui.base.setText
import com.norsatia.ui.channel.model.ChannelBoardPostUi
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.realBindingAdapterPosition
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

sealed class ChannelBoardPostViewHolder<M : ChannelBoardPostUi>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Recycled holders keep the previous model's view state, so each implementation sets every
     * field and visibility it touches on every call, including the false case.
     */
    abstract fun bind(model: M)

    class Promo(
        private val binding: LayoutChannelPostPromoBinding,
        onClick: (Int) -> Unit,
    ) : ChannelBoardPostViewHolder<ChannelBoardPostUi.Promotion>(binding.root) {

        init {
            // Clips the children to the root's outline, so the picture follows the shape of the
            // root's background.
            binding.root.clipToOutline = true
            // The position is looked up at tap time rather than captured here, because one holder
            // is rebound to different positions as the list scrolls.
            itemView.setSingleClickListener { realBindingAdapterPosition()?.let(onClick) }
        }

        override fun bind(model: ChannelBoardPostUi.Promotion) {
            ImageLoader.loadImage(
                binding.ivPicture,
                model.pictureUrl,
                R.drawable.stripes_light,
            )
            ImageLoader.loadImage(
                binding.ivChannelPicture,
                model.channelPictureUrl,
                R.drawable.stripes_light,
            )
            binding.tvChannelTitle.setText(model.channelTitle)
            binding.tvTitle.setText(model.title)
            binding.tvDescription.setText(model.description)
            binding.tvPromotionStartedHeader.isVisible = model.isHeaderTextVisible
        }
    }

    class EventPromotionSmall(
        private val binding: LayoutChannelPostEventSmallBinding,
        onClick: (Int) -> Unit,
        onDraftActionClick: (Int) -> Unit,
    ) : ChannelBoardPostViewHolder<ChannelBoardPostUi.EventPromotionSmall>(binding.root) {

        /**
         * Resolved once per holder and reused on every bind, instead of being inflated again each
         * time.
         */
        private val borderBackground: Drawable? =
            AppCompatResources.getDrawable(binding.root.context, R.drawable.channel_post_promo_small_border)

        init {
            // The item area and the draft button use separate callbacks, but both receive the same
            // adapter position.
            binding.itemLayout.setSingleClickListener {
                realBindingAdapterPosition()?.let(onClick)
            }
            binding.buttonDraftAction.setSingleClickListener {
                realBindingAdapterPosition()?.let(onDraftActionClick)
            }
        }

        override fun bind(model: ChannelBoardPostUi.EventPromotionSmall) {
            ImageLoader.loadImage(
                binding.ivEventPicture,
                model.pictureUrl,
                R.drawable.stripes_light,
            )
            binding.tvEventTitle.setText(model.title)
            binding.tvHostingInfo.setText(model.hostedByDescription)
            binding.tvDateAndTime.setText(model.datetime)
            // Hiding the button also removes its click target, so onDraftActionClick can only fire
            // for models with isEditVisible.
            binding.buttonDraftAction.isVisible = model.isEditVisible
            // takeIf yields null when isPromo is false, which clears any border left by an earlier
            // promo bind. For example, a promo bound first and then a non-promo ends up with no
            // background.
            binding.sectionBorder.background = borderBackground.takeIf { model.isPromo }
        }
    }

    class Event(
        private val binding: LayoutChannelPostEventBinding,
        onClick: (Int) -> Unit,
    ) : ChannelBoardPostViewHolder<ChannelBoardPostUi.Event>(binding.root) {

        init {
            binding.root.clipToOutline = true
            itemView.setSingleClickListener { realBindingAdapterPosition()?.let(onClick) }
        }

        override fun bind(model: ChannelBoardPostUi.Event) {
            ImageLoader.loadImage(
                binding.ivPicture,
                model.pictureUrl,
                R.drawable.stripes_light,
            )
            binding.tvDatetime.setText(model.datetime)
            binding.tvHostedBy.setText(model.hostedByDescription)
            binding.tvTitle.setText(model.title)
            binding.tvDescription.setText(model.description)
            binding.tvHeader.isVisible = model.isHeaderTextVisible
        }
    }

    /**
     * The ShapeableImageView is the entire item view, so the click listener below covers only the
     * image.
     */
    class Picture(
        private val ivPicture: ShapeableImageView,
        onClick: (Int) -> Unit,
    ) : ChannelBoardPostViewHolder<ChannelBoardPostUi.Picture>(ivPicture) {

        init {
            itemView.setSingleClickListener { realBindingAdapterPosition()?.let(onClick) }
        }

        override fun bind(model: ChannelBoardPostUi.Picture) {
            ImageLoader.loadImage(
                ivPicture,
                model.pictureUrl,
                R.drawable.stripes_light,
            )
        }
    }

    /**
     * Text rows get no click listener; the TextView itself is the item view.
     */
    class Text(
        private val tvMessage: MaterialTextView,
    ) : ChannelBoardPostViewHolder<ChannelBoardPostUi.Text>(tvMessage) {

        override fun bind(model: ChannelBoardPostUi.Text) {
            tvMessage.setText(model.value)
        }
    }

    class Timestamp(
        private val tvTimestamp: MaterialTextView,
    ) : ChannelBoardPostViewHolder<ChannelBoardPostUi.Timestamp>(tvTimestamp) {

        override fun bind(model: ChannelBoardPostUi.Timestamp) {
            // Assigns the value directly to text, unlike the other rows, which use the setText
            // extension.
            tvTimestamp.text = model.value
        }
    }
}
