/*
 * Presents an EditText, themed with a keyboard-disabled style, that opens a location search
 * dialog. setOnLocationSelectedListener wires both parts: clicks show the dialog, and a fragment
 * result under "LOCATION_REQUEST" is turned into an Address for the listener. That result is
 * delivered while the lifecycle owner is started.
 */
package com.norsatia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.norsatia.R
import com.norsatia.models.Address
import com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsDialogFragment
import com.norsatia.utils.setSingleClickListener
import android.widget.EditText

class LocationInputWithSuggestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EditText(
    ContextThemeWrapper(context, R.style.CarefullyEditText_KeyboardDisabled),
    attrs,
    defStyleAttr
) {

    fun setOnLocationSelectedListener(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        listener: (Address?) -> Unit
    ) {
        fragmentManager.setFragmentResultListener(
            "LOCATION_REQUEST",
            lifecycleOwner
        ) { _, bundle ->
            val title = bundle.getString("KEY_LOCATION_TITLE")
            val lat = bundle.getDouble("KEY_LOCATION_LAT")
            val lng = bundle.getDouble("KEY_LOCATION_LNG")
            // A missing title yields null. A latitude or longitude of exactly 0.0, which getDouble
            // also returns for an absent key, becomes null.
            val result = title?.let { Address(title, lat.takeIf { it != 0.0 }, lng.takeIf { it != 0.0 }) }
            listener(result)
        }
        this.setSingleClickListener {
            LocationSearchWithSuggestionsDialogFragment().show(fragmentManager, "location_search_fragment")
        }
    }
}
