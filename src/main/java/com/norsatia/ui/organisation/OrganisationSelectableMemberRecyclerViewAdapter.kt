/*
 * Shows a list of selectable members in a RecyclerView and animates changes between lists. update
 * diffs the held list against a new one with the nested callback, swaps the list, then dispatches
 * the changes. Rows whose checked flag changed get a non-null payload and take the partial
 * bindChecked path, while other bound rows get a full bind. The click callback, which takes a
 * position, is passed to each view holder as it is created.
 */
package com.norsatia.ui.organisation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.databinding.LayoutGenericMemberBinding
import com.norsatia.viewmodels.OrganisationAddMemberUserUi

class OrganisationSelectableMemberRecyclerViewAdapter(
  private val onClick:(position : Int) -> Unit
):
  RecyclerView.Adapter<OrganisationAddMembersViewHolder>() {
  /**
   * Replaced only by update; it starts empty, so getItemCount is 0 until the first update.
   */
  private var members = emptyList<OrganisationAddMemberUserUi>()
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrganisationAddMembersViewHolder {
    val binding =
      LayoutGenericMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return OrganisationAddMembersViewHolder(binding, onClick)
  }

  override fun onBindViewHolder(holder: OrganisationAddMembersViewHolder, position: Int) {
    holder.bind(model = members[position])
  }
  override fun onBindViewHolder(holder: OrganisationAddMembersViewHolder, position: Int, payloads: MutableList<Any>) {
    // Full bind without payload; payload updates only refresh the checked state
    if (payloads.isEmpty()) {
      holder.bind(model = members[position])
    } else {
      holder.bindChecked(model = members[position])
    }
  }

  override fun getItemCount(): Int = members.size

  fun update(newMembers: List<OrganisationAddMemberUserUi>) {
    // The diff is computed while members still holds the old list; assigning first would compare
    // the new list with itself and dispatch nothing.
    val diffResult = DiffUtil.calculateDiff(
      OrganisationAddMemberDiffUtilCallback(members, newMembers)
    )
    // Assigned before dispatching, because the dispatched notifications make the adapter rebind
    // rows by reading members at their new positions.
    members = newMembers
    diffResult.dispatchUpdatesTo(this)
  }

  class OrganisationAddMemberDiffUtilCallback(
    private val old: List<OrganisationAddMemberUserUi>,
    private val new: List<OrganisationAddMemberUserUi>,
  ) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = old.size

    override fun getNewListSize(): Int = new.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
      old[oldItemPosition].id == new[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      // Only isChecked is compared, so a row with the same id and the same checked state counts as
      // unchanged and is not rebound.
      return old[oldItemPosition].isChecked == new[newItemPosition].isChecked
    }

    // Returns Unit as a non-null payload so changed rows get a partial rebind
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) {
    }
  }
}
