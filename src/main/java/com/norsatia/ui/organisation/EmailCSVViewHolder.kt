/*
 * Binds one email string into a list row and wires its delete button to report the row's current
 * adapter position, hiding the button when deletion is turned off.
 */
package com.norsatia.ui.organisation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.databinding.LayoutOrganisationEmailCsvItemBinding
import com.norsatia.utils.setSingleClickListener

class EmailCSVViewHolder(
    private val binding: LayoutOrganisationEmailCsvItemBinding,
    isDeleteVisible: Boolean,
    onDeleteClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.buttonDelete.visibility = if (isDeleteVisible) View.VISIBLE else View.GONE
        binding.buttonDelete.setSingleClickListener {
            // Skips clicks while the row has no adapter position, such as while it is being
            // removed.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onDeleteClick(bindingAdapterPosition)
            }
        }
    }

    fun bind(model: String) {
        binding.tvEmail.text = model
    }
}
