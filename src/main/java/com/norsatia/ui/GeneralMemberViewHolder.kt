/*
 * Shows one member row in a RecyclerView list. bind copies a GeneralMemberUi into the views: it
 * switches optional controls between VISIBLE and GONE, loads the picture, and sets the texts and
 * the primary button state. The constructor's click callbacks are wired once in init and report
 * bindingAdapterPosition, so the adapter looks up the member by position when the click happens.
 * bind and the checkbox listener share isBinding so that programmatic checks do not reach the
 * callback.
 */
package com.norsatia.ui

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.databinding.LayoutGenericMemberBinding
import com.norsatia.ui.base.GeneralMemberUi
import com.norsatia.ui.base.setState
import com.norsatia.ui.base.setText
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener

/**
 * Each callback is optional, and a null one leaves its view without a listener.
 */
internal class GeneralMemberViewHolder(
    private val binding: LayoutGenericMemberBinding,
    onCheckboxClick: ((Int) -> Unit)? = null,
    onButtonMinusClick: ((Int) -> Unit)? = null,
    onUserClick: ((Int) -> Unit)? = null,
    onButtonPrimaryClick: ((Int) -> Unit)? = null,
    onButtonMoreClick: ((Int) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * True only while bind writes checkbox.isChecked.
     */
    private var isBinding = false

    init {
        // This listener fires on programmatic changes too, so bind() suppresses the callback
        // while it sets isChecked.
        onCheckboxClick?.let {
            binding.checkbox.setOnCheckedChangeListener { _, _ ->
                if (!isBinding) it.invoke(bindingAdapterPosition)
            }
        }

        // Position is read when the click happens, not at bind time, so a row that has moved
        // reports its current index. RecyclerView gives NO_POSITION (-1) when the holder is no
        // longer bound.
        onButtonMinusClick?.let { callback ->
            binding.buttonMinus.setSingleClickListener { callback.invoke(bindingAdapterPosition) }
        }

        // The whole row acts as the user click target.
        onUserClick?.let { callback ->
            binding.root.setSingleClickListener { callback.invoke(bindingAdapterPosition) }
        }

        onButtonPrimaryClick?.let { callback ->
            binding.buttonPrimary.setSingleClickListener { callback.invoke(bindingAdapterPosition) }
        }

        onButtonMoreClick?.let { callback ->
            binding.buttonMore.setSingleClickListener { callback.invoke(bindingAdapterPosition) }
        }
    }

    fun bind(model: GeneralMemberUi) {
        binding.checkbox.visibility = if (model.isCheckboxVisible) VISIBLE else GONE
        // Raising the flag around the assignment stops the checked-change listener from calling
        // onCheckboxClick. It is reset straight after, so later user taps are reported again.
        isBinding = true
        binding.checkbox.isChecked = model.isChecked
        isBinding = false
        binding.buttonShield.visibility =
            if (model.isShieldButtonVisible) VISIBLE else GONE
        binding.buttonMinus.visibility = if (model.isButtonMinusVisible) VISIBLE else GONE
        ImageLoader.loadImage(
            binding.ivPicture,
            model.picture,
            R.drawable.avatar_placeholder_photo
        )
        binding.ivBadge.visibility = if (model.isShieldBadgeVisible) VISIBLE else GONE
        binding.tvTitle.setText(model.name)
        binding.tvSubtitle.setText(model.children)
        binding.tvDescription.setText(model.distance)
        binding.buttonPrimary.setState(model.primaryButton)
        binding.buttonMore.visibility = if (model.isButtonMoreVisible) VISIBLE else GONE
    }
}
