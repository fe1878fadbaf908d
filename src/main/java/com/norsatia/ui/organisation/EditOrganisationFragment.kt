package com.norsatia.ui.organisation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norsatia.R
import com.norsatia.databinding.FragmentOrganisationEditBinding
import com.norsatia.models.Address
import com.norsatia.ui.OnBackPressedDispatcher
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.setText
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.UtilityHelper
import com.norsatia.utils.ext.launchPlaceSearch
import com.norsatia.utils.ext.subscribeForPlaceSearchResult
import com.norsatia.utils.setSingleClickListener
import com.norsatia.viewmodels.EditOrganisationViewModel
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen for editing one organisation, chosen by the organisationId navigation argument. User
 * edits go to the view model as they happen, and the view model's flows push the stored values
 * back into the views. Leaving the screen is handled by the view model, not by the fragment
 * directly.
 */
@AndroidEntryPoint
class EditOrganisationFragment : Hilt_EditOrganisationFragment(), OnBackPressedDispatcher {

    @Inject
    lateinit var viewModelFactory: EditOrganisationViewModel.Factory

    override val screenName: ScreenNameTracking? = null

    private lateinit var binding: FragmentOrganisationEditBinding

    private val args: EditOrganisationFragmentArgs by navArgs()

    /**
     * Created lazily on first access, so the injected factory and the navigation arguments are
     * only read once the fragment is attached. Every call reuses the same instance.
     */
    internal val viewModel: EditOrganisationViewModel by viewModels {
        EditOrganisationViewModel.provideFactory(viewModelFactory, args.organisationId)
    }

    /**
     * Kept as a field so the same listener instance can be removed and reattached when the switch
     * is set from the view model's flow.
     */
    private val onCheckedChangeRequireTrustPlusListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.onRequireTrustPlusCheckedChange(isChecked)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The setup methods called from onViewCreated all read binding, so it must be assigned
        // here first.
        binding = FragmentOrganisationEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFlowListeners()
        setupClickListeners()
        setupTextWatchers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Places SDK is initialised here, which is before the location field can start a place
        // search.
        Places.initializeWithNewPlacesApiEnabled(requireContext(), getString(R.string.google_maps_key))

        // The callback is tied to this fragment's lifecycle and enabled from the start. Back
        // presses only ask the view model to save the fields. The fragment itself navigates up
        // only when closeFragmentFlow emits.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.updateFields()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads the data on every resume. This picks up changes made elsewhere, for example in
        // the email domains screen opened from the company email field.
        viewModel.refresh()
    }

    /**
     * Returning true marks the back press as handled. This follows the same save-then-close path
     * as the system callback and the on-screen back button.
     */
    override fun onBackPressed(): Boolean {
        viewModel.updateFields()
        return true
    }

    private fun setupTextWatchers() {
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                // A null Editable is sent as an empty string, so the view model never receives
                // null text.
                viewModel.onTitleUpdate(text?.toString() ?: "")
            }
        })

        binding.etWebsiteLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                viewModel.onWebsiteLinkUpdate(text?.toString() ?: "")
            }
        })
    }

    private fun setupClickListeners() {
        binding.buttonBack.setSingleClickListener {
            viewModel.updateFields()
        }

        binding.containerUpdateImage.setSingleClickListener {
            startSelectMediaFlow(
                onImage = { mediaUri ->
                    viewModel.onUpdateImage(requireContext(), mediaUri)
                }
            )
        }

        // The location is picked through a place search rather than typed. If the fragment has no
        // activity, the click does nothing.
        binding.etLocation.setSingleClickListener {
            activity?.let {
                it.launchPlaceSearch(searchPlaceLauncher)
            }
        }

        binding.etCompanyEmail.setSingleClickListener {
            val intent = CompanyEmailDomainsListComposableWrapper.newIntent(
                context = requireActivity(),
                organisationId = args.organisationId
            )
            startActivity(intent)
        }

        binding.switchRequireTrustPlus.setOnCheckedChangeListener(onCheckedChangeRequireTrustPlusListener)
    }

    /**
     * Only RESULT_OK and RESULT_ERROR are handled. Any other result code, such as a cancelled
     * search, leaves the location unchanged.
     */
    private val onSearchPlaceResult: (Int, Intent?) -> Unit = { resultCode, intent ->
        when (resultCode) {
            Activity.RESULT_OK -> {
                val place = Autocomplete.getPlaceFromIntent(intent!!)
                val neighborhoodAddressName = UtilityHelper.getNeighborhoodAddressName(place)
                // The address text falls back to an empty string when the place has no formatted
                // address. Coordinates come from the place's location. The neighbourhood name is
                // assigned after construction, through also.
                val addressData = Address(
                    address = place.formattedAddress ?: "",
                    latitude = place.location!!.latitude,
                    longitude = place.location!!.longitude
                ).also {
                    it.neighborhoodAddressName = neighborhoodAddressName
                }

                viewModel.onLocationUpdate(addressData)
            }
            AutocompleteActivity.RESULT_ERROR -> {
                val status = Autocomplete.getStatusFromIntent(intent!!)
                // The place search's status message is shown as a short toast.
                Toast.makeText(context, status.statusMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Property initialisers run in declaration order, so onSearchPlaceResult must be declared
     * above this line. If it were declared after, it would still be null when this launcher is
     * built.
     */
    private val searchPlaceLauncher = subscribeForPlaceSearchResult(onSearchPlaceResult)

    private fun setupFlowListeners() {
        listenToAlerts(viewModel)
        listenToLoading(viewModel)
        // The view model emits here once it has finished with the fields, for example after a back
        // press, and the fragment then pops itself off the navigation stack.
        collect(viewModel.closeFragmentFlow) {
            findNavController().navigateUp()
        }

        // The stripes drawable is passed as the fallback image for the organisation picture.
        collect(viewModel.organisationImageFlow) { organisationImage ->
            ImageLoader.loadImage(
                binding.ivOrganisationPicture,
                organisationImage,
                R.drawable.stripes_light
            )
        }
        collect(viewModel.organisationTitleFlow) { title ->
            binding.etTitle.setText(title)
        }
        collect(viewModel.organisationLocationFlow) { location ->
            binding.etLocation.setText(location)
        }
        collect(viewModel.organisationLinkFlow) { link ->
            binding.etWebsiteLink.setText(link)
        }
        collect(viewModel.organisationEmailFlow) { companyEmail ->
            binding.etCompanyEmail.setText(companyEmail)
        }
        collect(viewModel.isRequiredTrustPlusChecked) { isChecked ->
            // Detach the listener so setting the state doesn't report back to the view model
            binding.switchRequireTrustPlus.setOnCheckedChangeListener(null)
            binding.switchRequireTrustPlus.isChecked = isChecked
            // The same listener is restored, so user toggles reach the view model again after the
            // programmatic update.
            binding.switchRequireTrustPlus.setOnCheckedChangeListener(onCheckedChangeRequireTrustPlusListener)
        }
    }
}
