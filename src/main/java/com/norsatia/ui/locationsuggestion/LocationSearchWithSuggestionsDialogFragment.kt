/*
 * A full-screen dialog where the user types a location query, sees suggestions, and picks one to
 * return to the caller through the fragment result API under REQUEST_KEY. Each edit goes to the
 * view model, searchResultFlow refreshes the adapter, and a tapped suggestion goes to the view
 * model, which emits it on selectedAddressFlow. That emission packs the title and coordinates into
 * a bundle, sets the result and dismisses. Any detail key given to newInstance is copied into each
 * result this dialog sets, and the receiving side unpacks the bundle with resultOf.
 */
package com.norsatia.ui.locationsuggestion

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsatia.databinding.FragmentLocationSearchWithSuggestionsBinding
import com.norsatia.models.Address
import com.norsatia.ui.base.AbsDialogFragment
import com.norsatia.ui.base.fullscreen
import com.norsatia.ui.base.transparent
import com.norsatia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationSearchWithSuggestionsDialogFragment : AbsDialogFragment() {
    override val screenName: Nothing? = null
    private lateinit var binding: FragmentLocationSearchWithSuggestionsBinding

    private val viewModel: LocationSearchWithSuggestionsViewModel by viewModels()
    /**
     * Lazy, so it is built on first use in onViewCreated; suggestion clicks go straight to the
     * view model.
     */
    private val adapter: LocationSuggestionsAdapter by lazy {
        LocationSuggestionsAdapter(viewModel::onSuggestionClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if the fragment is not being shown as a dialog.
        dialog!!.transparent()
        dialog!!.setCanceledOnTouchOutside(true)

        binding = FragmentLocationSearchWithSuggestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvLocationSuggestions.adapter = adapter
        binding.rvLocationSuggestions.layoutManager = LinearLayoutManager(context)

        setupClickAndChangeListeners()
        setupFlowListeners()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so full-screen mode and focus on the search field are restored
        // after the dialog returns to the foreground.
        dialog!!.fullscreen()
        binding.searchView.requestFocus()
    }

    private fun setupClickAndChangeListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // Back navigation still sets a result, but with no location keys, so resultOf returns
            // null for it while the caller key comes back.
            setFragmentResult(REQUEST_KEY, tryAddCallerKey(bundleOf()))
            parentFragmentManager.beginTransaction().remove(this).commit()
        }

        binding.searchView.addTextChangedListener(object : TextWatcher {
            // Each change sends the whole text, including an empty string when the field is
            // cleared or the text is null.
            override fun afterTextChanged(s: Editable?) { viewModel.onSearchUpdate(s?.toString() ?: "") }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {  }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })

        // Tapping the root dismisses without setting any result.
        binding.root.setSingleClickListener { dismiss() }
    }

    private fun setupFlowListeners() {
        listenToLoading(viewModel)
        listenToAlerts(viewModel)

        collect(viewModel.searchResultFlow) { adapter.update(it) }
        // The dialog closes only when an address is emitted here.
        collect(viewModel.selectedAddressFlow) { returnSuggestion(it) }
    }

    private fun returnSuggestion(address: Address) {
        // For example, an address at 59.9, 10.7 with caller key "home" yields a bundle with the
        // title, both doubles and KEY_DETAILS "home".
        val result = tryAddCallerKey(bundleOf(
            KEY_LOCATION_TITLE to address.address,
            KEY_LOCATION_LAT to address.latitude,
            KEY_LOCATION_LNG to address.longitude
        ))
        setFragmentResult(REQUEST_KEY, result)
        dismiss()
    }

    private fun tryAddCallerKey(bundle: Bundle): Bundle {
        // Modifies and returns the same bundle; KEY_DETAILS is added only when the arguments hold
        // it.
        return bundle.apply {
            arguments?.getString(KEY_DETAILS)?.let {
                putString(KEY_DETAILS, it)
            }
        }
    }

    companion object {
        fun newInstance(detailKey: String? = null): LocationSearchWithSuggestionsDialogFragment {
            return LocationSearchWithSuggestionsDialogFragment().apply {
                // Without a key the arguments stay null, so no result will carry KEY_DETAILS.
                detailKey?.let { arguments = bundleOf(KEY_DETAILS to it) }
            }
        }

        fun resultOf(bundle: Bundle): Address? {
            // Returns null whenever the title is absent, as in the back-navigation result.
            val title = bundle.getString(KEY_LOCATION_TITLE)
            val lat = bundle.getDouble(KEY_LOCATION_LAT)
            val lng = bundle.getDouble(KEY_LOCATION_LNG)

            // A coordinate of 0.0 is treated as missing
            return title?.let {
                Address(
                    it,
                    lat.takeIf { it != 0.0 },
                    lng.takeIf { it != 0.0 }
                )
            }
        }

        const val REQUEST_KEY = "LOCATION_REQUEST"

        const val KEY_LOCATION_TITLE = "KEY_LOCATION_TITLE"
        const val KEY_LOCATION_LAT = "KEY_LOCATION_LAT"
        const val KEY_LOCATION_LNG = "KEY_LOCATION_LNG"

        const val KEY_DETAILS = "KEY_DETAILS"
    }
}
