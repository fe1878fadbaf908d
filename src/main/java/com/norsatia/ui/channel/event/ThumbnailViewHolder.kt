/*
 * Holds one thumbnail image and loads a link into it through ImageLoader.
 */
package com.norsatia.ui.channel.event

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.norsatia.R
import com.norsatia.utils.ImageLoader

/**
 * The ImageView itself is the item root, so no child lookup is needed.
 */
class ThumbnailViewHolder(private val imageView: ImageView)
    : RecyclerView.ViewHolder(imageView){

    fun bind(imageLink: String) {
        ImageLoader.loadImage(imageView, imageLink, R.drawable.stripes_light)
    }
}
