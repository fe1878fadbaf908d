/*
 * Shows one image that Glide loads from a URL, and a button whose clicks run a caller-supplied
 * delete callback through setSingleClickListener.
 */
package com.norsatia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.norsatia.databinding.LayoutImageItemBinding
import com.norsatia.utils.setSingleClickListener

class ImageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout at construction.
     */
    private val binding = LayoutImageItemBinding.inflate(
        LayoutInflater.from(context), this, true)

    fun setImage(imageUrl: String) {
        Glide.with(context).load(imageUrl).into(binding.imageView)
    }

    fun setOnDeleteClickListener(callback: () -> Unit) {
        binding.button.setSingleClickListener {
            callback()
        }
    }

}
