/*
 * Feeds a RecyclerView with admin rows. update swaps in a new list and redraws every row.
 * onCreateViewHolder wires each holder's menu click to the admin id at the clicked position.
 * onBindViewHolder hands each model to its holder.
 */
package com.norsatia.ui.organisation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.databinding.LayoutOrganisationMemberAdminBinding

class OrganisationMembersAdminsRecyclerViewAdapter(private val onMenuClickListener: (id: String) -> Unit) :
    RecyclerView.Adapter<OrganisationMembersAdminsViewHolder>() {

    private var admins: List<OrganisationMemberAdminUi> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrganisationMembersAdminsViewHolder {
        val binding = LayoutOrganisationMemberAdminBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Looks up the id from the current list at click time, so a holder that is reused after
        // update reports the admin now shown in that row.
        return OrganisationMembersAdminsViewHolder(binding) { position ->
            onMenuClickListener(admins[position].id)
        }
    }

    override fun onBindViewHolder(holder: OrganisationMembersAdminsViewHolder, position: Int) {
        holder.bind(admins[position])
    }

    override fun getItemCount(): Int = admins.size

    fun update(newAdmins: List<OrganisationMemberAdminUi>) {
        admins = newAdmins
        notifyDataSetChanged()
    }
}
