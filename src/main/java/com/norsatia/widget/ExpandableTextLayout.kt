/*
 * Shows long text collapsed to a prefix with an ellipsis and an expand button, and switches to the
 * full text on demand. Every state change goes through updateText. It sets the content from
 * getTrimmedText and shows the button only while collapsed and the text is longer than
 * trimCharsCount. The expand flag is the only toggled state: the button expands, and tapping the
 * content collapses only when the text is already expanded.
 */
package com.norsatia.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.norsatia.R
import com.norsatia.databinding.LayoutExpandableTextBinding

class ExpandableTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var expand: Boolean = false
    private val binding = LayoutExpandableTextBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var contentText = ""
    /**
     * Read only when updateText runs, so a value from setTrimmedCharsCount applies at the next
     * setContentText or toggle.
     */
    private var trimCharsCount = 200

    init {
        binding.btnExpand.setOnClickListener {
            triggerExpansion()
        }
        binding.tvContent.setOnClickListener {
            if (expand) {
                triggerExpansion()
            }
        }
    }

    @JvmOverloads
    fun setExpandText(@StringRes text: Int, @ColorRes textColor: Int = R.color.primary) {
        binding.btnExpand.setText(text)
        binding.btnExpand.setTextColor(ContextCompat.getColor(context, textColor))
    }

    fun applyUnderline() {
        binding.btnExpand.paintFlags = binding.btnExpand.paintFlags or
                Paint.UNDERLINE_TEXT_FLAG
    }

    fun setContentText(content: String) {
        contentText = content
        updateText()
    }

    private fun triggerExpansion() {
        expand = !expand
        updateText()
    }

    private fun updateText() {
        binding.tvContent.text = getTrimmedText()
        // Because the button is hidden while expanded, tapping the content is the only way to
        // collapse.
        binding.btnExpand.isVisible = !expand && contentText.length > trimCharsCount
    }

    private fun getTrimmedText(): String {
        return when {
            expand -> contentText
            contentText.length > trimCharsCount -> {
                contentText.substring(0..trimCharsCount) + "..."
            }
            else -> contentText
        }
    }

    fun setTrimmedCharsCount(charsCount: Int) {
        this.trimCharsCount = charsCount
    }
}
