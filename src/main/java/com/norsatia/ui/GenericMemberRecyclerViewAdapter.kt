/*
 * Shows group members with up to five optional actions on each row, or a placeholder row when
 * there is no member to show. Each action the caller supplies is wrapped so that a tapped position
 * becomes that member's id. An action left null reaches the holder as null. The view type is
 * chosen per entry from the search flag, and the placeholder layout depends on whether a delete
 * action was given. Updates compare lists by id and then by equality before the changes are sent.
 */
package com.norsatia.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.databinding.LayoutGenericMemberBinding
import com.norsatia.ui.base.GeneralMemberUi
import com.norsatia.ui.base.isNone

class GenericMemberRecyclerViewAdapter(
    private val onCheckboxClick: ((String) -> Unit)? = null,
    private val onButtonMinusClick: ((String) -> Unit)? = null,
    private val onUserClick: ((String) -> Unit)? = null,
    private val onButtonPrimaryClick: ((String) -> Unit)? = null,
    private val onButtonMoreClick: ((String) -> Unit)? = null,
    private val deleteClick: (() -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ItemType {
        NO_MEMBERS, MEMBER
    }

    private var isSearchEnabled: Boolean = false
    /**
     * The click wrappers read this list at tap time, so they always use the list most recently
     * set.
     */
    var members: List<GeneralMemberUi> = listOf()

    class GeneralMemberDiffUtilCallback(
        private val old: List<GeneralMemberUi>,
        private val new: List<GeneralMemberUi>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = old.size
        override fun getNewListSize(): Int = new.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            old[oldItemPosition].id == new[newItemPosition].id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            old[oldItemPosition] == new[newItemPosition]
    }

    override fun getItemViewType(position: Int): Int {
        // With search off, an entry for which isNone is true gets the placeholder type, and with
        // search on the same entry becomes a MEMBER row.
        return if (isSearchEnabled || !members[position].isNone()) {
            ItemType.MEMBER.ordinal
        } else {
            ItemType.NO_MEMBERS.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ItemType.MEMBER.ordinal -> {
                GeneralMemberViewHolder(
                    LayoutGenericMemberBinding.inflate(inflater, parent, false),
                    onCheckboxClick = onCheckboxClick?.let { { pos -> members.getOrNull(pos)?.let { m -> it(m.id) } } },
                    onButtonMinusClick = onButtonMinusClick?.let { { pos -> members.getOrNull(pos)?.let { m -> it(m.id) } } },
                    onUserClick = onUserClick?.let { { pos -> members.getOrNull(pos)?.let { m -> it(m.id) } } },
                    onButtonPrimaryClick = onButtonPrimaryClick?.let { { pos -> members.getOrNull(pos)?.let { m -> it(m.id) } } },
                    onButtonMoreClick = onButtonMoreClick?.let { { pos -> members.getOrNull(pos)?.let { m -> it(m.id) } } }
                )
            }
            else -> {
                // When a delete action is given, the placeholder offers a delete button, and
                // otherwise it is a plain empty item.
                if (deleteClick != null) {
                    NoMembersDeleteGroupViewHolder(
                        inflater.inflate(R.layout.layout_group_no_members, parent, false),
                        onDeleteClick = deleteClick
                    )
                } else {
                    NoMembersSimpleViewHolder(
                        inflater.inflate(R.layout.fragment_empty_item, parent, false)
                    )
                }
            }
        }
    }

    /**
     * Placeholder holders take no data, so only member rows are bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? GeneralMemberViewHolder)?.bind(members[position])
    }

    override fun getItemCount(): Int = members.size

    fun update(newMembers: List<GeneralMemberUi>) {
        val diff = DiffUtil.calculateDiff(GeneralMemberDiffUtilCallback(members, newMembers))
        members = newMembers
        diff.dispatchUpdatesTo(this)
    }

    /**
     * This only stores the flag, and rows already shown keep their view type until RecyclerView
     * asks for it again.
     */
    fun updateSearchEnabled(isSearchEnabled: Boolean) {
        this.isSearchEnabled = isSearchEnabled
    }

}
