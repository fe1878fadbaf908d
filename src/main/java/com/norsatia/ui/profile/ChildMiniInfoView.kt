/*
 * A FrameLayout that inflates the child image-and-age item layout into itself and shows a given
 * age string.
 */
package com.norsatia.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.norsatia.R
import com.norsatia.databinding.ItemChildImageAgeBinding

class ChildMiniInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = ItemChildImageAgeBinding.inflate(LayoutInflater.from(context), this, true)
    fun setData(age: String) {
        // The image is reset to the placeholder on every call, whatever age is passed.
        binding.ivChild.setImageResource(R.drawable.avatar_placeholder_child)
        binding.tvAge.text = age
    }
}
