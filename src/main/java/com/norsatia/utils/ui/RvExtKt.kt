/*
 * Returns the holder's adapter position, or null where RecyclerView reports NO_POSITION.
 */
package com.norsatia.utils.ui

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.realBindingAdapterPosition(): Int? {
    return bindingAdapterPosition.takeIf {
        it != RecyclerView.NO_POSITION
    }
}
