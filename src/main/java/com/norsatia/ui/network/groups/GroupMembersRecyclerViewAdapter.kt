/*
 * Shows the members of a group in a RecyclerView, one row per GroupUser held in the adapter's own
 * list. The update method replaces that list, either from GroupUser members directly or by
 * converting User members, and then redraws every row. onBindViewHolder hands each entry to the
 * holder, which fills in the picture, name, address, distance from the current user and children
 * info. A tap on a row passes the member's id to the callback given to the constructor. The delete
 * button in the shared row layout stays hidden.
 */
package com.norsatia.ui.network.groups

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.helpers.isIdVerificationStatusSuccess
import com.norsatia.models.User
import com.norsatia.models.hubs.GroupUser
import com.norsatia.models.subAddress
import com.norsatia.ui.genericgroup.GenericGroupMember
import com.norsatia.ui.genericgroup.IGenericGroupMembersAdapter
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.UtilityHelper
import com.norsatia.utils.ext.getChildInfoWithNameAndAge
import com.google.android.material.button.MaterialButton

class GroupMembersRecyclerViewAdapter(
    private val onMemberClickListener: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), IGenericGroupMembersAdapter {

    /**
     * Backing list for the rows. Only update replaces it, and it always does so as a whole, so
     * positions match the last accepted member list.
     */
    private val users = mutableListOf<GroupUser>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MemberViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_friends_item, parent, false))

    /**
     * The cast holds because onCreateViewHolder creates a MemberViewHolder for every view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MemberViewHolder).bind(users[position])
    }

    override fun getItemCount(): Int = users.size

    @SuppressLint("NotifyDataSetChanged")
    override fun update(groupOwnerId: String, members: List<GenericGroupMember>) {
        // An empty list passes this check, because all is true on an empty list, so an empty
        // update clears every row here.
        if (members.all { it is GroupUser }) {
            users.clear()
            users.addAll(members.filterIsInstance<GroupUser>())
            notifyDataSetChanged()
            return
        }

        if (!members.all { it is User }) {
            // Mixed member types: the list is left unchanged
            notifyDataSetChanged()
            return
        }

        // Every member is a User: convert them to GroupUser entries
        users.clear()
        // Fields are passed by position. The two empty lists, 0.0f and the two false flags are
        // fixed for each converted member, and a missing picture becomes an empty string. Each
        // User needs a non-null _id, name, children and role, or !! throws NullPointerException.
        // By then users is already cleared and no notify call is reached.
        users.addAll(
            members.filterIsInstance<User>().map { member ->
                GroupUser(
                    member._id!!,
                    member.name!!,
                    emptyList(),
                    emptyList(),
                    member.children!!,
                    member.picture ?: "",
                    member.address,
                    0.0f,
                    false,
                    false,
                    member.isIdVerificationStatusSuccess(),
                    member.role!!,
                )
            }
        )
        notifyDataSetChanged()
    }

    private inner class MemberViewHolder(val mView: View) :
        RecyclerView.ViewHolder(mView) {
        val mPictureView: ImageView = mView.findViewById(R.id.picture)
        val mNameView: TextView = mView.findViewById(R.id.name)
        val mAddressView: TextView = mView.findViewById(R.id.address)
        val mDistanceView: TextView = mView.findViewById(R.id.distance)
        val mKidsInfo: TextView = mView.findViewById(R.id.kids_info)
        val deleteButton: MaterialButton = mView.findViewById(R.id.delete_btn)

        init {
            // These rows never offer deletion, so the button is hidden once when the holder is
            // created, and bind never shows it again.
            deleteButton.visibility = View.GONE
        }

        fun bind(user: GroupUser) {
            ImageLoader.getInstance().user(mPictureView, user.picture)
            mNameView.text = user.name
            mAddressView.text = user.address?.subAddress()
            // Both the current user's address and the member's address may be null, and null
            // coordinates are then passed through to the helper.
            mDistanceView.text = UtilityHelper.getDistanceBetweenLocations(
                mView.context,
                Data.currentUser.address?.longitude,
                Data.currentUser.address?.latitude,
                user.address?.longitude,
                user.address?.latitude
            )
            // The text below is still set even when the view is hidden.
            mKidsInfo.visibility = if (user.children.isEmpty()) View.GONE else View.VISIBLE
            mKidsInfo.text = getChildInfoWithNameAndAge(user.children)

            // The listener is set again on each bind, so a recycled row reports the id of the
            // member it now shows.
            mView.setOnClickListener {
                onMemberClickListener(user.id)
            }
        }
    }
}
