/*
 * Shows a list of image URLs in a RecyclerView: update replaces the list and redraws every row,
 * each row loads its URL, and a tap reports that row's index through the constructor callback.
 */
package com.norsatia.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.databinding.LayoutImageItemBinding

class HorizontalImageListRecyclerViewAdapter(
    private val onClick: (index: Int) -> Unit
) : RecyclerView.Adapter<LayoutImageItemViewHolder>() {

    private var images: List<String> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutImageItemViewHolder {
        val binding =
            LayoutImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LayoutImageItemViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: LayoutImageItemViewHolder, position: Int) {
        holder.bind(images[position])
    }

    override fun getItemCount(): Int = images.size

    fun update(newImages: List<String>) {
        images = newImages

        // Every row is rebound because no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }
}
