/*
 * A LinearLayout whose children come from the inflated binding. The virtual button's
 * checked-change listener is the path that switches which fields show and tells the form.
 * setEventType goes through it and then repeats both steps, while the other setters only forward
 * listeners or text to the child fields.
 */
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
 * The event type section of the event forms: in person, with an address searched for or filled
 * from the home address, or virtual, with a link. Only the chosen type's fields are shown.
 */
class SelectableEventTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached, so the layout's views are added to this
     * LinearLayout.
     */
    private val binding = LayoutCreateEventEventTypeBinding.inflate(
        LayoutInflater.from(context), this, true)

    /**
     * Null until a listener is set, so type changes before that only switch the fields.
     */
    private var onEventTypeChange: ((isVirtual: Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        // Only the virtual button is watched. Its checked state alone is the type, with false
        // meaning in person.
        binding.rbVirtualEvent.setOnCheckedChangeListener { _, isVirtual ->
            showFieldsOf(isVirtual)
            onEventTypeChange?.invoke(isVirtual)
        }
    }

    /**
     * Called with true when virtual is chosen and false when in person is.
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
    ) = binding.etInPersonEventAddress.setOnLocationSelectedListener(fragmentManager, lifecycleOwner, listener)

    fun setLinkChangeListener(listener: (String) -> Unit) {
        // A missing text is reported as an empty string, and the listener runs after every edit.
        binding.etVirtualEventLink.doAfterTextChanged { listener(it?.toString().orEmpty()) }
    }

    /**
     * The listener is told the type even when it was checked already, so the form holds the type
     * the screen shows.
     */
    fun setEventType(isEventOnline: Boolean) {
        (if (isEventOnline) binding.rbVirtualEvent else binding.rbInPersonEvent).isChecked = true
        // A button that was already checked fires no change event, so the fields are switched
        // here. When it did fire, the fields and the listener simply run twice.
        showFieldsOf(isEventOnline)
        onEventTypeChange?.invoke(isEventOnline)
    }

    fun setInPersonEventAddress(address: TextValue) {
        binding.etInPersonEventAddress.setText(address)
    }

    fun setVirtualEventLink(link: TextValue) {
        // Text equal to what is shown is not set again, so typing keeps its cursor.
        if (link.getString(context) != binding.etVirtualEventLink.text.toString()) {
            binding.etVirtualEventLink.setText(link)
        }
    }

    private fun showFieldsOf(isVirtual: Boolean) {
        // The address field and the autofill button always share one visibility, and the link
        // field always has the opposite one.
        binding.etInPersonEventAddress.isVisible = !isVirtual
        binding.buttonAutofillAddress.isVisible = !isVirtual
        binding.etVirtualEventLink.isVisible = isVirtual
    }
}
