/*
 * Shows pending requests as rows and routes row, accept and decline taps to the three callbacks
 * given at construction. update swaps in the whole list and redraws every row. Each holder wires
 * its listeners once, when it is created, and looks up its item by the current adapter position at
 * tap time, so a listener never keeps a stale item. bind fills the avatar and texts, then picks
 * the visible buttons and the decline title from the item's outgoing flag and its kind.
 */
package com.norsatia.ui.playdates.pending

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.databinding.LayoutPendingCarerequestBinding
import com.norsatia.models.GenericPendingRequestUi
import com.norsatia.ui.base.setText
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener

/**
 * Rows of pending care requests and playdate invitations; an outgoing row offers only its decline
 * button, which cancels the request.
 */
class PendingRequestsRecyclerViewAdapter(
    private val onRequestClick: (GenericPendingRequestUi) -> Unit,
    private val onAcceptClick: (GenericPendingRequestUi) -> Unit,
    private val onDeclineClick: (GenericPendingRequestUi) -> Unit,
) : RecyclerView.Adapter<PendingRequestsRecyclerViewAdapter.ViewHolder>() {

    /**
     * Replaced wholesale by update; it starts empty, so no rows show before the first update.
     */
    private var items: List<GenericPendingRequestUi> = emptyList()

    fun update(newItems: List<GenericPendingRequestUi>) {
        items = newItems
        // No diff is computed between the old and new lists, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutPendingCarerequestBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    inner class ViewHolder(private val binding: LayoutPendingCarerequestBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // getOrNull drops a tap whose position is RecyclerView.NO_POSITION (-1) or past the
            // end of the list, which can happen while the row is being removed or rebound.
            binding.root.setSingleClickListener { items.getOrNull(bindingAdapterPosition)?.let { onRequestClick(it) } }
            binding.buttonAccept.setSingleClickListener { items.getOrNull(bindingAdapterPosition)?.let { onAcceptClick(it) } }
            binding.buttonDecline.setSingleClickListener { items.getOrNull(bindingAdapterPosition)?.let { onDeclineClick(it) } }
        }

        fun bind(item: GenericPendingRequestUi) {
            ImageLoader.loadImage(binding.ivAvatar, item.hostPictureUrl, R.drawable.avatar_placeholder_photo)
            binding.tvDescription.setText(item.descriptionText)
            binding.tvDateAndTime.setText(item.dateTimeDuration)
            binding.tvChildNames.setText(item.childNames)
            // An outgoing row never shows accept.
            binding.buttonAccept.isVisible = !item.isOutgoingRequest
            // Only an outgoing care request gets the cancel title; every other row keeps the
            // decline title.
            binding.buttonDecline.setText(
                if (item.isOutgoingRequest && item is GenericPendingRequestUi.CareRequest) R.string.Button_title_cancel_request
                else R.string.Button_title_decline
            )
            // Decline shows on every incoming row, but on an outgoing row only for a care request.
            // For example, an outgoing playdate invitation hides both buttons.
            binding.buttonDecline.isVisible = !item.isOutgoingRequest || item is GenericPendingRequestUi.CareRequest
        }
    }
}
