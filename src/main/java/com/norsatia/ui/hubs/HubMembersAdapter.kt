/*
 * Shows hub members as generic member rows and keeps only the friend-request button of the row's
 * actions. update replaces the whole list with the GroupUser entries among the given members.
 * updateItem records a request state for one user id and redraws that user's row if it is in the
 * list. bind combines the user's own invited and in-network flags with the recorded state to
 * choose the button's label and whether it can be pressed. Taps are passed outward: a row tap
 * gives the member's id, and a button tap gives the whole user.
 */
package com.norsatia.ui.hubs

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.databinding.LayoutGenericMemberBinding
import com.norsatia.models.hubs.GroupUser
import com.norsatia.ui.genericgroup.GenericGroupMember
import com.norsatia.ui.genericgroup.IGenericGroupMembersAdapter
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.UtilityHelper
import com.norsatia.utils.ext.getChildInfoWithNameAndAge
import com.norsatia.utils.setSingleClickListener

/**
 * Hub members. Unlike group members, each row can send the member a friend request; the row
 * then follows the request through [Payload] updates (pending, added, or back to not added).
 */
class HubMembersAdapter(
    private val onMemberClickListener: (String) -> Unit,
    private val onAddFriendClickListener: (GroupUser) -> Unit,
) : RecyclerView.Adapter<HubMembersAdapter.MemberViewHolder>(), IGenericGroupMembersAdapter {

    /**
     * Request state of one row: pendingToAdd disables the button while a request is under way, and
     * added shows the request as sent.
     */
    data class Payload(
        val pendingToAdd: Boolean = false,
        val added: Boolean = false,
    )

    private val users = mutableListOf<GroupUser>()

    /**
     * Friend-request state per user id; kept across list updates so a reload does not offer the
     * request again.
     */
    private val payloads = mutableMapOf<String, Payload>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MemberViewHolder(
        LayoutGenericMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        holder.bind(users[position])
    }

    override fun getItemCount(): Int = users.size

    @SuppressLint("NotifyDataSetChanged")
    override fun update(groupOwnerId: String, members: List<GenericGroupMember>) {
        users.clear()
        // Members of other kinds are dropped, so positions count only GroupUser rows; groupOwnerId
        // is not used here.
        users.addAll(members.filterIsInstance<GroupUser>())
        notifyDataSetChanged()
    }

    fun updateItem(userId: String?, payload: Payload) {
        // A null id records nothing. The state is stored even when the user is not in the current
        // list, so a later update followed by bind still shows it.
        userId ?: return
        payloads[userId] = payload
        val position = users.indexOfFirst { it.id == userId }
        if (position >= 0) notifyItemChanged(position)
    }

    inner class MemberViewHolder(private val binding: LayoutGenericMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * These controls are hidden once per holder and bind never shows them, so recycled rows
         * keep them hidden.
         */
        init {
            binding.checkbox.visibility = View.GONE
            binding.buttonMore.visibility = View.GONE
            binding.buttonMinus.visibility = View.GONE
            binding.buttonShield.visibility = View.GONE
        }

        fun bind(user: GroupUser) {
            ImageLoader.getInstance().user(binding.ivPicture, user.picture)
            binding.ivBadge.visibility = if (user.isVerified) View.VISIBLE else View.GONE
            binding.tvTitle.text = user.name
            binding.tvSubtitle.text = getChildInfoWithNameAndAge(user.children)
            binding.tvDescription.text = UtilityHelper.getDistanceBetweenLocations(
                binding.root.context,
                Data.currentUser.address?.longitude,
                Data.currentUser.address?.latitude,
                user.address?.longitude,
                user.address?.latitude
            )

            val payload = payloads[user.id]
            // Example: a user with isInvited false whose recorded payload has added true shows the
            // sent label with the button disabled.
            val isRequested = user.isInvited || payload?.added == true
            // No request can be sent to oneself or to someone already in the network.
            binding.buttonPrimary.visibility =
                if (user.id == Data.currentUser._id || user.inNetwork) View.GONE else View.VISIBLE
            binding.buttonPrimary.setText(
                if (isRequested) R.string.Request_sent_label else R.string.Button_title_add_friend
            )
            // Disabled while sent or pending, so a second tap cannot send again. A payload with
            // both flags false enables the button again, unless the user is invited.
            binding.buttonPrimary.isEnabled = !isRequested && payload?.pendingToAdd != true
            binding.buttonPrimary.setSingleClickListener { onAddFriendClickListener(user) }

            binding.root.setOnClickListener { onMemberClickListener(user.id) }
        }
    }
}
