/*
 * Displays a list of email strings in a RecyclerView and can show a delete control on each row.
 * The list starts empty and changes only through update. update diffs the old list against the new
 * one and dispatches only the insert, remove and move notifications that are needed, instead of
 * refreshing everything. Delete clicks arrive from the view holder as an adapter position and are
 * mapped back to the email in the current list before onDeleteClick is called.
 */
package com.norsatia.ui.organisation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.databinding.LayoutOrganisationEmailCsvItemBinding

class EmailCSVRecyclerViewAdapter(
    private val isDeletable: Boolean,
    private val onDeleteClick: ((String) -> Unit)? = null
) :
    RecyclerView.Adapter<EmailCSVViewHolder>() {

    /**
     * Replaced as a whole by update and never changed in place.
     */
    private var emails: List<String> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailCSVViewHolder {
        val itemView = LayoutOrganisationEmailCsvItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return EmailCSVViewHolder(
            binding = itemView,
            isDeleteVisible = isDeletable,
            onDeleteClick = { position ->
                onDeleteClick?.invoke(
                    emails[position]
                )
            }
        )
    }

    override fun onBindViewHolder(holder: EmailCSVViewHolder, position: Int) {
        holder.bind(emails[position])
    }

    override fun getItemCount(): Int {
        return emails.size
    }

    fun update(newEmails: List<String>) {
        val diffResult = DiffUtil.calculateDiff(
            EmailDiffUtilCallback(
                old = this.emails,
                new = newEmails
            )
        )
        // The field must hold the new list before dispatching, because the notifications make
        // RecyclerView read getItemCount and bind rows from it.
        this.emails = newEmails

        diffResult.dispatchUpdatesTo(this)
    }

    class EmailDiffUtilCallback(
        private val old: List<String>,
        private val new: List<String>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = old.size

        override fun getNewListSize() = new.size

        /**
         * Identity is plain string equality. For example, going from [a, b] to [b, c] removes a,
         * keeps b and inserts c.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return old[oldItemPosition] == new[newItemPosition]
        }

        /**
         * Same test as identity, so a matched pair is never reported as changed.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return old[oldItemPosition] == new[newItemPosition]
        }
    }
}
