package com.norsatia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.norsatia.databinding.LayoutCreateEventEventTypeBinding
import com.norsatia.models.Address
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.base.setText
import com.norsatia.utils.setSingleClickListener

/**
 * Event type choice of the event forms: a virtual event shows its link field, an in-person event
 * its address field and the button that fills it with the user's home address.
 */
class SelectableEventTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val binding = LayoutCreateEventEventTypeBinding.inflate(LayoutInflater.from(context), this, true)

    private var onEventTypeChange: ((isVirtual: Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        binding.rbVirtualEvent.setOnCheckedChangeListener { _, isChecked -> if (isChecked) onEventTypeChecked(true) }
        binding.rbInPersonEvent.setOnCheckedChangeListener { _, isChecked -> if (isChecked) onEventTypeChecked(false) }
        showEventType(binding.rbVirtualEvent.isChecked)
    }

    private fun onEventTypeChecked(isVirtual: Boolean) {
        showEventType(isVirtual)
        onEventTypeChange?.invoke(isVirtual)
    }

    private fun showEventType(isVirtual: Boolean) {
        binding.etVirtualEventLink.isVisible = isVirtual
        binding.etInPersonEventAddress.isVisible = !isVirtual
        binding.buttonAutofillAddress.isVisible = !isVirtual
    }

    /**
     * Only the last listener set is told when a type is checked; it receives true for a virtual
     * event.
     */
    fun setOnEventTypeChangeListener(listener: (isVirtual: Boolean) -> Unit) {
        onEventTypeChange = listener
    }

    fun setOnAutofillAddressClickListener(listener: () -> Unit) {
        binding.buttonAutofillAddress.setSingleClickListener { listener() }
    }

    fun setOnInPersonAddressChangeListener(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        listener: (Address?) -> Unit
    ) {
        binding.etInPersonEventAddress.setOnLocationSelectedListener(fragmentManager, lifecycleOwner, listener)
    }

    fun setLinkChangeListener(listener: (String) -> Unit) {
        binding.etVirtualEventLink.doAfterTextChanged { listener(it?.toString().orEmpty()) }
    }

    /**
     * Checking a type also tells the listener, so the form and the screen agree on the type.
     */
    fun setEventType(isEventOnline: Boolean) {
        binding.rbVirtualEvent.isChecked = isEventOnline
        binding.rbInPersonEvent.isChecked = !isEventOnline
    }

    fun setVirtualEventLink(link: TextValue) {
        binding.etVirtualEventLink.setText(link)
    }

    fun setInPersonEventAddress(address: TextValue) {
        binding.etInPersonEventAddress.setText(address)
    }
}
