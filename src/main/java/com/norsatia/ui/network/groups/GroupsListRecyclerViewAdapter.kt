/*
 * Binds a private mutable copy of a group list to rows and shows one placeholder row when that
 * copy is empty. Each row's tap goes to the callback of the ClickMode given at construction. The
 * join button asks GroupsRepository to join and then rebinds the row. The delete button leaves the
 * group after a confirmation dialog, and only a successful answer removes the group from the copy
 * before calling onGroupRemoved and onGroupLeft. updateData and setEditableState change the
 * content or the flag and then rebind every row.
 */
package com.norsatia.ui.network.groups

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.api.ApiCallBack
import com.norsatia.enums.AlertUI
import com.norsatia.enums.Alerts
import com.norsatia.models.Group
import com.norsatia.models.Responses.NoServerResponse
import com.norsatia.repositories.GroupsRepository
import com.norsatia.utils.ImageLoader
import com.google.android.material.button.MaterialButton
import okhttp3.ResponseBody

/**
 * A list of groups. Rows open the group in [ClickMode.Browse], hand it back in [ClickMode.Select]
 * and start an event for it in [ClickMode.CreateEvent]; groups the user is not a member of show a
 * join button that asks to join. In editable state each row can leave its group after a
 * confirmation. An empty list shows one [ItemType.EMPTY_ITEM] row.
 */
class GroupsListRecyclerViewAdapter(
    private val analytics: AppAnalytics,
    private val clickMode: ClickMode,
    groups: List<Group>,
    private val context: Context,
    private var isEditable: Boolean = false,
    private val onGroupRemoved: (String) -> Unit = {},
    private val onGroupLeft: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Lets callers pass onGroupRemoved positionally without an editable flag; adapters built this
    // way always start non-editable until setEditableState is called.
    constructor(
        analytics: AppAnalytics,
        clickMode: ClickMode,
        groups: List<Group>,
        context: Context,
        onGroupRemoved: (String) -> Unit,
        onGroupLeft: () -> Unit,
    ) : this(analytics, clickMode, groups, context, false, onGroupRemoved, onGroupLeft)

    // Each mode carries exactly one callback, and the exhaustive when in bind picks it, so a new
    // subclass needs a branch there.
    sealed class ClickMode {
        class Browse(val onGroupClick: (Group) -> Unit) : ClickMode()
        class Select(val onGroupSelected: (Group) -> Unit) : ClickMode()
        class CreateEvent(val onCreateEventClick: (Group) -> Unit) : ClickMode()
    }

    // These values are what getItemViewType returns and what onCreateViewHolder compares against
    // to choose the layout.
    enum class ItemType(val value: Int) {
        EMPTY_ITEM(0), NORMAL_ITEM(1)
    }

    // Owned copy: leaveGroup removes from it and positions index into it, while the caller's list
    // stays unchanged.
    private val groups = groups.toMutableList()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(groups: List<Group>) {
        // Clear then refill keeps the same list instance; the full rebind below is needed because
        // the row count may switch between the placeholder and real rows.
        this.groups.clear()
        this.groups.addAll(groups)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEditableState(isEditable: Boolean) {
        // bind reads isEditable for the delete button, so every visible row must be rebound to
        // show or hide it.
        this.isEditable = isEditable
        notifyDataSetChanged()
    }

    // Every position gets the same type, so an empty list makes position 0 the placeholder.
    override fun getItemViewType(position: Int) =
        if (groups.isEmpty()) ItemType.EMPTY_ITEM.value else ItemType.NORMAL_ITEM.value

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ItemType.EMPTY_ITEM.value)
            EmptyViewHolder(inflater.inflate(R.layout.fragment_empty_item, parent, false))
        else
            GroupViewHolder(inflater.inflate(R.layout.fragment_groups_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder holder needs no binding, and only GroupViewHolder positions index into
        // groups.
        if (holder is GroupViewHolder) holder.bind(groups[position])
    }

    // Zero groups gives one placeholder row; three groups give three rows.
    override fun getItemCount() = if (groups.isEmpty()) 1 else groups.size

    private fun leaveGroup(group: Group) {
        // The list changes only in onSuccess, so a declined dialog or an unsuccessful request
        // leaves every row as it was.
        AlertUI.showDialog(
            context = context,
            alertData = Alerts.get(132),
            messageParams = arrayOf(group.title),
            actionListener = { dialog, _ ->
                dialog.dismiss()
                GroupsRepository.getInstance(analytics).leaveGroupRequest(group._id, object : ApiCallBack<NoServerResponse>() {
                    override fun onSuccess(response: NoServerResponse) {
                        // The position is looked up again when the answer arrives, because rows
                        // may have moved or updateData may have replaced the list since the tap;
                        // -1 means the group is gone and only the callbacks run.
                        val position = groups.indexOf(group)
                        if (position >= 0) {
                            groups.removeAt(position)
                            // The last group's row gives way to the empty row.
                            if (groups.isEmpty()) notifyItemChanged(0) else notifyItemRemoved(position)
                        }
                        // Both callbacks run whether or not the group was still in the list.
                        onGroupRemoved(group._id)
                        onGroupLeft()
                    }
                })
            }
        )
    }

    private fun requestToJoin(group: Group) {
        // Nothing changes on the row until the server answers success.
        GroupsRepository.getInstance(analytics).requestToJoinGroup(group._id, object : ApiCallBack<ResponseBody>() {
            override fun onSuccess(response: ResponseBody?) {
                analytics.logEvent(AnalyticsEvent.RequestToJoinGroup())
                // The asked group's row no longer offers the join button.
                group.membershipRequested = true
                // Rebinding this row makes bind hide the join button, because membershipRequested
                // is now true.
                notifyItemChanged(groups.indexOf(group))
                AlertUI.show(context, 133)
            }
        })
    }

    // Inner class, so it reads the adapter's context, isEditable and clickMode and calls
    // leaveGroup and requestToJoin.
    inner class GroupViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val picture: ImageView = view.findViewById(R.id.group_picture)
        private val name: TextView = view.findViewById(R.id.group_name)
        private val size: TextView = view.findViewById(R.id.groups_size)
        private val joinButton: MaterialButton = view.findViewById(R.id.join_group_btn)
        private val deleteButton: MaterialButton = view.findViewById(R.id.group_delete_btn)

        /**
         * Holders are reused, so every view and listener is set again on each bind, and the
         * listeners capture this call's group.
         */
        fun bind(group: Group) {
            ImageLoader.getInstance().group(picture, group.imageLink)
            name.text = group.title
            // Only a count of exactly 1 takes the singular label; 0 and 2 both take the plural.
            size.text = if (group.membersCount == 1) {
                "${group.membersCount} ${context.getString(R.string.Group_member)}"
            } else {
                "${group.membersCount} ${context.getString(R.string.Group_members)}"
            }
            // A join request is offered only for groups the user is not in (another user's list).
            joinButton.visibility = if (group.isMember || group.membershipRequested) View.GONE else View.VISIBLE
            joinButton.setOnClickListener { requestToJoin(group) }
            // Leaving is offered only while editable and only for groups the user belongs to.
            deleteButton.visibility = if (isEditable && group.isMember) View.VISIBLE else View.GONE
            deleteButton.setOnClickListener { leaveGroup(group) }
            view.setOnClickListener {
                when (clickMode) {
                    is ClickMode.Browse -> clickMode.onGroupClick(group)
                    is ClickMode.Select -> clickMode.onGroupSelected(group)
                    is ClickMode.CreateEvent -> clickMode.onCreateEventClick(group)
                }
            }
        }
    }

    // This holder is never bound, so its tip text is set once when it is created.
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.findViewById<TextView>(R.id.empty_list_tv).setText(R.string.Groups_empty_state_tip)
        }
    }
}
