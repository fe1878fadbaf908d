/*
 * Feeds a RecyclerView with generic member rows and reports the more action as the member's id
 * plus the name resolved to a plain string with the parent's context. update replaces the list and
 * redraws all rows. The holder passes back only a position, which this adapter turns into a model.
 */
package com.norsatia.ui.organisation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.databinding.LayoutGenericMemberBinding

class OrganisationMembersRecyclerViewAdapter(private val onMoreClickListener: (id: String, name: String) -> Unit) :
    RecyclerView.Adapter<OrganisationMembersViewHolder>() {

    private var users: List<OrganisationMemberUi> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrganisationMembersViewHolder {
        val binding = LayoutGenericMemberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrganisationMembersViewHolder(binding) {
            // getOrNull drops a click whose position no longer exists in the current list instead
            // of throwing.
            val model = users.getOrNull(it) ?: return@OrganisationMembersViewHolder
            onMoreClickListener(model.id, model.name.getString(parent.context))
        }
    }

    override fun onBindViewHolder(holder: OrganisationMembersViewHolder, position: Int) {
        holder.bind(users[position])
    }

    override fun getItemCount(): Int = users.size

    fun update(newUsers: List<OrganisationMemberUi>) {
        users = newUsers
        notifyDataSetChanged()
    }
}
