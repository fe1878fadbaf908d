/*
 * Feeds a fixed list of organisations to OrganisationInProfileViewHolder rows. The holder reports
 * clicks as positions, so this adapter wraps the id callback in a lambda that maps a position to
 * that organisation's id. A null onClick passes null on, and the holder then installs no listener.
 */
package com.norsatia.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.databinding.LayoutOrganisationProfileListItemBinding

class OrganisationsInProfileCardRVAdapter(
    val organisations: List<OrganisationInProfileCardItemUi>,
    private val isOrganisationClickable: Boolean,
    private val onClick: ((String) -> Unit)?
) : RecyclerView.Adapter<OrganisationInProfileViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrganisationInProfileViewHolder {
        val binding = LayoutOrganisationProfileListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return OrganisationInProfileViewHolder(
            binding,
            isOrganisationClickable,
            onClick?.let {
                { position: Int -> organisations.getOrNull(position)?.let { onClick.invoke(it.id) } }
            }
        )
    }

    /**
     * Plain indexing is used here: RecyclerView only binds positions below getItemCount.
     */
    override fun onBindViewHolder(holder: OrganisationInProfileViewHolder, position: Int) =
        holder.bind(organisations[position])

    override fun getItemCount() = organisations.size
}
