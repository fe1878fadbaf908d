/*
 * Row holder whose group delete button calls the onDeleteClick callback passed in. The listener is
 * attached once, in init, for the holder's lifetime.
 */
package com.norsatia.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.utils.setSingleClickListener

internal class NoMembersDeleteGroupViewHolder(view: View, onDeleteClick: () -> Unit) :
    RecyclerView.ViewHolder(view) {

    init {
        val deleteGroupButton: View = view.findViewById(R.id.group_delete_btn)
        deleteGroupButton.setSingleClickListener { onDeleteClick() }
    }
}
