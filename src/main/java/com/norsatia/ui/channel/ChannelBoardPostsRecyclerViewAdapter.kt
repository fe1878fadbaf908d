/*
 * Backs a channel board list that mixes several post types: each ChannelBoardPostUi subtype maps
 * to a view-type constant, and onCreateViewHolder inflates the matching layout and wraps it in a
 * ChannelBoardPostViewHolder subclass. Click lambdas capture the adapter, so they look the item up
 * in posts at tap time and pass its id to the optional constructor callbacks, or open a picture
 * through NavigationHelper. Callers supply data only through update, which replaces the whole
 * list.
 */
package com.norsatia.ui.channel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.databinding.LayoutChannelPostEventBinding
import com.norsatia.databinding.LayoutChannelPostEventSmallBinding
import com.norsatia.databinding.LayoutChannelPostPromoBinding
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.channel.model.ChannelBoardPostUi
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/**
 * Each callback is optional; when one is null, the matching tap does nothing.
 */
class ChannelBoardPostsRecyclerViewAdapter(
    private val onEventClick: ((eventId: String) -> Unit)? = null,
    private val onPromoClick: ((promoId: String) -> Unit)? = null,
    private val onRemoveDraft: ((promoDraftId: String) -> Unit)? = null
): RecyclerView.Adapter<ChannelBoardPostViewHolder<out ChannelBoardPostUi>>() {

    /**
     * This is the only data source for counts, view types, binding and click lookups, and only
     * update changes it.
     */
    private val posts = mutableListOf<ChannelBoardPostUi>()

    /**
     * These values only need to be distinct, and getItemViewType and onCreateViewHolder must agree
     * on them.
     */
    companion object {
        private const val VIEW_TYPE_EVENT = 0
        private const val VIEW_TYPE_PICTURE = 1
        private const val VIEW_TYPE_PROMOTION = 2
        private const val VIEW_TYPE_TEXT = 3
        private const val VIEW_TYPE_TIMESTAMP = 4
        private const val VIEW_TYPE_EVENT_PROMOTION_SMALL = 5
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChannelBoardPostViewHolder<out ChannelBoardPostUi> {
        return when (viewType) {
            VIEW_TYPE_EVENT -> {
                val binding = LayoutChannelPostEventBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The lambda receives an adapter position and checks the item type again, so a tap
                // on a row whose item is no longer an Event is ignored.
                ChannelBoardPostViewHolder.Event(
                    binding,
                    onClick = { position ->
                        val item = posts[position]
                        if (item is ChannelBoardPostUi.Event) {
                            onEventClick?.invoke(item.eventId)
                        }
                    }
                )
            }

            VIEW_TYPE_PICTURE -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_channel_post_picture, parent, false
                ) as ShapeableImageView
                ChannelBoardPostViewHolder.Picture(
                    view,
                    onClick = { position ->
                        val item = posts[position]
                        if (item is ChannelBoardPostUi.Picture) {
                            // A NavigationHelper is built from the parent's context on each tap
                            // and shows the picture by its URL.
                            NavigationHelper(parent.context).showImage(item.pictureUrl)
                        }
                    }
                )
            }

            VIEW_TYPE_PROMOTION -> {
                val binding = LayoutChannelPostPromoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChannelBoardPostViewHolder.Promo(
                    binding,
                    onClick = { position ->
                        val item = posts[position]
                        if (item is ChannelBoardPostUi.Promotion) {
                            onPromoClick?.invoke(item.promotionId)
                        }
                    }
                )
            }

            // Text and timestamp rows get no click handler, and their inflated roots are cast
            // straight to MaterialTextView, so those layouts must have that view as their root.
            VIEW_TYPE_TEXT -> {
                val text = LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_channel_post_text, parent, false
                ) as MaterialTextView
                ChannelBoardPostViewHolder.Text(text)
            }

            VIEW_TYPE_TIMESTAMP -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_channel_post_timestamp, parent, false
                ) as MaterialTextView
                ChannelBoardPostViewHolder.Timestamp(view)
            }

            VIEW_TYPE_EVENT_PROMOTION_SMALL -> {
                val binding = LayoutChannelPostEventSmallBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChannelBoardPostViewHolder.EventPromotionSmall(
                    binding = binding,
                    onClick = { position ->
                        val item = posts[position]
                        if (item is ChannelBoardPostUi.EventPromotionSmall) {
                            // The small card sends its eventId to either callback: promo items go
                            // to onPromoClick and all other items go to onEventClick.
                            if (item.isPromo) {
                                onPromoClick?.invoke(item.eventId)
                            } else {
                                onEventClick?.invoke(item.eventId)
                            }
                        }
                    },
                    onDraftActionClick = { position ->
                        val item = posts[position]
                        if (item is ChannelBoardPostUi.EventPromotionSmall) {
                            // The draft action reuses eventId as the draft id it passes to
                            // onRemoveDraft.
                            onRemoveDraft?.invoke((item.eventId))
                        }
                    }
                )
            }

            else -> throw IllegalArgumentException("Unknown view type ($viewType) for ChannelBoardPostsRecyclerViewAdapter")
        }
    }

    /**
     * The holder was created from getItemViewType for this same position, so the cast lets bind
     * take the item without branching on its type.
     */
    override fun onBindViewHolder(
        holder: ChannelBoardPostViewHolder<out ChannelBoardPostUi>,
        position: Int
    ) {
        (holder as ChannelBoardPostViewHolder<ChannelBoardPostUi>).bind(posts[position])
    }

    /**
     * Any unlisted subtype falls back to the event layout, whose click handler then finds no Event
     * and does nothing.
     */
    override fun getItemViewType(position: Int): Int {
        return when (posts[position]) {
            is ChannelBoardPostUi.Event -> VIEW_TYPE_EVENT
            is ChannelBoardPostUi.Picture -> VIEW_TYPE_PICTURE
            is ChannelBoardPostUi.Promotion -> VIEW_TYPE_PROMOTION
            is ChannelBoardPostUi.Text -> VIEW_TYPE_TEXT
            is ChannelBoardPostUi.Timestamp -> VIEW_TYPE_TIMESTAMP
            is ChannelBoardPostUi.EventPromotionSmall -> VIEW_TYPE_EVENT_PROMOTION_SMALL
            else -> VIEW_TYPE_EVENT
        }
    }

    override fun getItemCount(): Int = posts.size

    /**
     * Copies newPosts into posts and redraws every row, even when little has changed; passing an
     * empty list clears the board.
     */
    fun update(newPosts: List<ChannelBoardPostUi>) {
        posts.clear()
        posts.addAll(newPosts)
        notifyDataSetChanged()
    }
}
