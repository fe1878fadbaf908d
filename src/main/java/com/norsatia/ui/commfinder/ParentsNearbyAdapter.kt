/*
 * Binds paged parent users into member rows showing a picture, a name, the distance from the
 * current user, the children's ages and a connect button. Row and button taps pass the adapter
 * position to lambdas that look up the item and forward it to the constructor callbacks.
 * updateItem finds a row in the current snapshot by id, writes requestSent into that item and
 * posts a Payload, so only the partial bind runs. The partial bind reruns the full bind and then
 * adjusts the button from whichever Payload field is set, checking isLoading first.
 */
package com.norsatia.ui.commfinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.api.impls.ParentUser
import com.norsatia.data.Data
import com.norsatia.databinding.LayoutGenericMemberBinding
import com.norsatia.ui.base.context
import com.norsatia.ui.children.getAge
import com.norsatia.utils.OnSingleClickListener
import com.norsatia.utils.UtilityHelper
import com.norsatia.utils.ui.bindImage

class ParentsNearbyAdapter(
    private val onParentClicked: (ParentUser) -> Unit,
    private val onConnectClicked: (ParentUser) -> Unit
) : PagingDataAdapter<ParentUser, ParentsNearbyAdapter.ViewHolder>(diffUtilCallback) {

    /**
     * A null field means no change for that aspect; when both fields are set, only isLoading takes
     * effect, because the partial bind tests it first.
     */
    data class Payload(val isLoading: Boolean? = null, val requestSent: Boolean? = null)

    inner class ViewHolder(
        val binding: LayoutGenericMemberBinding,
        val onParentClicked: (Int) -> Unit,
        val onConnectClicked: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    onParentClicked.invoke(bindingAdapterPosition)
                }
            })
            binding.buttonPrimary.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    onConnectClicked.invoke(bindingAdapterPosition)
                }

            })
            binding.buttonPrimary.isVisible = true

        }

        fun bind(parentUser: ParentUser) {
            binding.buttonPrimary.apply {
                // Once requestSent is true, the button is disabled and relabelled; otherwise it
                // stays enabled with the ask-to-connect label.
                isEnabled = !parentUser.requestSent
                setText(if (parentUser.requestSent) R.string.Request_sent_label else R.string.Button_title_ask_to_connect)
            }
            binding.ivPicture.bindImage(parentUser?.picture, R.drawable.avatar_placeholder_photo)
            binding.tvTitle.setText(parentUser.name)
            // Distance runs from the signed-in user's stored address, which must not be null or
            // this throws, to the parent's coordinates, passed in the same longitude-then-latitude
            // order (index 0, then index 1).
            val distance = UtilityHelper.getDistanceBetweenLocations(
                binding.context(),
                Data.currentUser.address!!.longitude,
                Data.currentUser.address!!.latitude,
                parentUser.coordinates[0],
                parentUser.coordinates[1]
            )
            binding.tvSubtitle.text = distance
            // Each child's age text is joined with ", " and prefixed by the kids label; a null
            // child list, no children or a blank result leave details null, which hides the
            // description view.
            val details: String? =
                parentUser?.children?.joinToString(", ", transform = {
                    it.getAge(binding.context())
                })?.takeIf { !it.isNullOrBlank() }?.let {
                    binding.context().getString(R.string.Kids_label) + " " + it
                }

            binding.tvDescription.run {
                isVisible = details != null
                text = details
            }
        }

        fun bind(parentUser: ParentUser, payload: Payload) {
            bind(parentUser)
            if (payload.isLoading != null) {
                // The button is hidden while loading and shown again when isLoading is false;
                // requestSent is not looked at in this branch.
                binding.buttonPrimary.isVisible = !payload.isLoading
            } else if (payload.requestSent != null) {
                binding.buttonPrimary.isVisible = true
                // False re-enables the button but keeps whatever label the full bind above has
                // just set.
                if (payload.requestSent) setUserAlreadyInvited()
                else binding.buttonPrimary.isEnabled = true
            }
        }

        private fun setUserAlreadyInvited() {
            binding.buttonPrimary.apply {
                setText(R.string.Request_sent_label)
                isEnabled = false
            }
        }
    }


    fun updateItem(
        parentUserId: String?,
        payload: Payload
    ) {

        parentUserId ?: return
        // The snapshot holds null for placeholders that are not loaded yet, so those never match
        // the id.
        val allItems = snapshot()

        val itemIndex = allItems.indexOfFirst { it?._id == parentUserId }
        if (itemIndex == -1) {
            return
        }
        // The item is changed in place so that a later full bind of this row keeps the new state;
        // otherwise a rebind would show the old requestSent again.
        if (payload.requestSent != null) allItems[itemIndex]?.requestSent = payload.requestSent!!
        // Passing the payload routes the redraw to the three-argument onBindViewHolder instead of
        // a full rebind.
        notifyItemChanged(itemIndex, payload)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutGenericMemberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            { if (it != RecyclerView.NO_POSITION) getItem(it)?.let { onParentClicked.invoke(it) } },
            { if (it != RecyclerView.NO_POSITION) getItem(it)?.let { onConnectClicked.invoke(it) } }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null placeholder leaves the row showing whatever it was last bound to.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first queued payload is applied; any others for the same row are ignored.
        if (payloads.isNotEmpty()) (payloads[0] as Payload).let { payload ->
            val item = getItem(position) ?: return
            holder.bind(item, payload)
        }
        else super.onBindViewHolder(holder, position, payloads)
    }

    companion object {
        // Rows are the same parent when the ids match; their content is the same when every field is.
        private val diffUtilCallback = object : DiffUtil.ItemCallback<ParentUser>() {
            override fun areItemsTheSame(oldItem: ParentUser, newItem: ParentUser) = oldItem._id == newItem._id
            override fun areContentsTheSame(oldItem: ParentUser, newItem: ParentUser) = oldItem == newItem
        }
    }
}
