/*
 * Shows a three-step progress indicator made of three step labels joined by two connector images,
 * all restyled together by setStep. The starting step comes from the step XML attribute, which is
 * read once at construction. Callers move the indicator later by calling setStep again. Each
 * label's look comes from one of three TextView extension helpers, and these share setTextColorId
 * to resolve color resources.
 */
package com.norsatia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.norsatia.R
import com.norsatia.databinding.ViewOnboardingStepBinding

class OnboardingStepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Inflating with attachToRoot true adds the layout's views as children of this LinearLayout.
     * This property must stay declared above the init block, because setStep in init reads it and
     * Kotlin runs initializers in declaration order.
     */
    private val binding = ViewOnboardingStepBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.OnboardingStepView)
        // A missing step attribute falls back to 0, so an indicator declared without it starts on
        // the first step.
        setStep(styledAttrs.getInt(R.styleable.OnboardingStepView_step, 0))
        // The typed array is recycled only after the value has been read, because it cannot be
        // read after recycle.
        styledAttrs.recycle()
    }

    /**
     * Steps before the given one show as finished, the given one as current and later ones as
     * upcoming. A connector is straight once the step on its left is finished and dashed
     * otherwise. For example, step 1 makes button1 finished, button2 current and button3 upcoming,
     * with iv12 straight and iv23 dashed. Values other than 0, 1 or 2 match no branch and leave
     * every view as it was.
     */
    fun setStep(step: Int) {
        when (step) {
            0 -> {
                binding.button1.setAsCurrentStep()
                binding.button2.setAsUpcomingStep()
                binding.button3.setAsUpcomingStep()

                binding.iv12.setBackgroundResource(R.drawable.dashed_line)
                binding.iv23.setBackgroundResource(R.drawable.dashed_line)
            }
            1 -> {
                binding.button1.setAsFinishedStep()
                binding.button2.setAsCurrentStep()
                binding.button3.setAsUpcomingStep()

                binding.iv12.setBackgroundResource(R.drawable.straight_line)
                binding.iv23.setBackgroundResource(R.drawable.dashed_line)
            }
            2 -> {
                binding.button1.setAsFinishedStep()
                binding.button2.setAsFinishedStep()
                binding.button3.setAsCurrentStep()

                binding.iv12.setBackgroundResource(R.drawable.straight_line)
                binding.iv23.setBackgroundResource(R.drawable.straight_line)
            }
        }
    }

    private fun TextView.setAsFinishedStep() {
        setBackgroundResource(R.drawable.round_btn_solid)
        setTextColorId(R.color.accent_light)
    }

    private fun TextView.setAsCurrentStep() {
        setBackgroundResource(R.drawable.circle_blue_gradient_white_stroke_2dp)
        setTextColorId(R.color.white)
    }

    /**
     * Unlike the other two states, the border drawable is loaded and tinted in code. If it cannot
     * be loaded, the background is set to null.
     */
    private fun TextView.setAsUpcomingStep() {
        val drawable = AppCompatResources.getDrawable(context, R.drawable.background_border_2dp_corner_medium)
        drawable?.setTint(context.getColor(R.color.accent_light))
        background = drawable
        setTextColorId(R.color.accent_light)
    }

    /**
     * Resolves the color resource to a color int against the view's context before applying it.
     */
    private fun TextView.setTextColorId(@ColorRes id: Int) {
        setTextColor(ContextCompat.getColor(context, id))
    }
}
