/*
 * Feeds a RecyclerView with location suggestions and reports taps back to the caller. update swaps
 * in a new list and lets DiffUtil dispatch only the changed rows. Each view holder reports a
 * clicked position, and the adapter maps it to the entry in its current list before calling
 * onClick.
 */
package com.norsatia.ui.locationsuggestion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.databinding.LayoutLocationSuggestionBinding

class LocationSuggestionsAdapter(
    private val onClick: (suggestion: LocationSuggestion) -> Unit
) : RecyclerView.Adapter<LocationSuggestionsViewHolder>() {

    private var suggestions: List<LocationSuggestion> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = LayoutLocationSuggestionBinding
        .inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let {
            // The position is looked up when the tap happens, so it reads whichever list update
            // most recently installed.
            LocationSuggestionsViewHolder(
                it,
            ) { position ->
                onClick(suggestions[position])
            }
        }

    override fun onBindViewHolder(holder: LocationSuggestionsViewHolder, position: Int) {
        holder.bind(suggestions[position])
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    fun update(newSuggestions: List<LocationSuggestion>) {
        val diffResult = DiffUtil.calculateDiff(
            DiffUtilCallback(suggestions, newSuggestions),
        )
        // The field must be replaced before dispatching, because the dispatched callbacks make
        // RecyclerView rebind rows from the new list.
        suggestions = newSuggestions
        diffResult.dispatchUpdatesTo(this)
    }

    private class DiffUtilCallback(
        private val old: List<LocationSuggestion>,
        private val new: List<LocationSuggestion>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = old.size

        override fun getNewListSize() = new.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity is the id alone, so two entries whose ids are both null count as the same
            // item.
            return old[oldItemPosition].locationId == new[newItemPosition].locationId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Data-class equality compares all five fields, so any changed text rebinds the row.
            return old[oldItemPosition] == new[newItemPosition]
        }
    }
}
