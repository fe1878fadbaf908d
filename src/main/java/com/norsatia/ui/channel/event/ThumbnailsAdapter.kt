/*
 * Shows a fixed list of image links in a RecyclerView, one thumbnail row per link, bound by
 * position.
 */
package com.norsatia.ui.channel.event

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.norsatia.R

class ThumbnailsAdapter(
    private val images: List<String>
): RecyclerView.Adapter<ThumbnailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        // The cast requires the layout's root to be an ImageView, or it throws ClassCastException;
        // attachToRoot false lets RecyclerView add the view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_thumbnail_image, parent, false) as ImageView
        return ThumbnailViewHolder(view)
    }

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        holder.bind(images[position])
    }

    override fun getItemCount() = images.size
}
