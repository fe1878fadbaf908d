/*
 * Shows a channel's details and lets the user edit them: name, description, website, location,
 * promo picture and the hosting organisation. The view model's flows drive the screen, switching
 * between a read-only container and an editable one and filling both with the same values. User
 * input flows back to the view model through three paths: text-change flows, a place-search result
 * callback and a media-pick callback. The Places SDK is initialised in onCreate, before the
 * location field can open place search.
 */
package com.norsatia.ui.channel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.norsatia.BuildConfig
import com.norsatia.R
import com.norsatia.databinding.FragmentChannelInfoManagerBinding
import com.norsatia.models.Address
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.base.setText
import com.norsatia.ui.base.textChanges
import com.norsatia.ui.channel.channel.ChannelInfoManagerViewModel
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.UtilityHelper
import com.norsatia.utils.ext.launchPlaceSearch
import com.norsatia.utils.ext.subscribeForPlaceSearchResult
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.widget.Autocomplete

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ChannelInfoManagerFragment : Hilt_ChannelInfoManagerFragment() {
    companion object {
        private const val KEY_CHANNEL_ID = "KEY_CHANNEL_ID"

        /**
         * The channel id is stored under KEY_CHANNEL_ID, and the viewModel factory reads it back
         * from the arguments.
         */
        fun newInstance(channelId: String) = ChannelInfoManagerFragment().apply {
            arguments = bundleOf(KEY_CHANNEL_ID to channelId)
        }
    }

    private lateinit var binding: FragmentChannelInfoManagerBinding

    override val screenName: ScreenNameTracking? = null

    @Inject
    lateinit var viewModelFactory: ChannelInfoManagerViewModel.Factory

    /**
     * The view model is created lazily on first access. If no channel id was passed in the
     * arguments, it falls back to BuildConfig.CHANNEL_TEST_ID, so a fragment built without
     * newInstance still gets a view model.
     */
    private val viewModel: ChannelInfoManagerViewModel by viewModels(
        factoryProducer = {
            val channelId = arguments?.getString(KEY_CHANNEL_ID) ?: BuildConfig.CHANNEL_TEST_ID
            ChannelInfoManagerViewModel.provideFactory(viewModelFactory, channelId)
        }
    )

    /**
     * On RESULT_OK, this builds an Address from the place's formatted address (an empty string
     * when that is null) and its coordinates, attaches the neighborhood name, and passes it to the
     * view model. Any other result code with a non-null intent shows the returned status message
     * instead.
     */
    private val onSearchPlaceResult =
        { resultCode: Int, data: Intent? ->
            if (resultCode == Activity.RESULT_OK) {
                val place = Autocomplete.getPlaceFromIntent(data!!)
                val neighborhoodName = UtilityHelper.getNeighborhoodAddressName(place)
                val address = Address(
                    place.formattedAddress ?: "",
                    place.location!!.latitude,
                    place.location!!.longitude
                )
                address.neighborhoodAddressName = neighborhoodName
                viewModel.onLocationUpdate(address)
            } else if (data != null) {
                // Cancelled or failed: show the returned status message.
                val status = Autocomplete.getStatusFromIntent(data)
                Toast.makeText(context, status.statusMessage, Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * This runs as a property initializer, so the launcher is set up while the fragment is
     * constructed, before any lifecycle callback.
     */
    private val searchPlaceLauncher =
        subscribeForPlaceSearchResult(onSearchPlaceResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The SDK is initialised with the key from resources on every onCreate. This must happen
        // before the location field launches place search.
        Places.initializeWithNewPlacesApiEnabled(requireContext(), getString(R.string.google_maps_key))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChannelInfoManagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFlowListeners()
        setupEditTextListeners()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.buttonSelectImage.setSingleClickListener { pickImage() }
    }

    private fun pickImage() {
        startSelectMediaFlow(
            onImage = viewModel::onPromoPictureUpdate
        )
    }

    private fun setupEditTextListeners() {
        // Each text flow drops its first value, so only later emissions reach the view model. The
        // flows are launched in the view lifecycle scope, so collection stops when the view is
        // destroyed and restarts on the next onViewCreated.
        binding.etChannelName.textChanges(1000L)
            .drop(1) // skip the initial emission
            .onEach { viewModel.onChannelNameChange(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.etChannelDescription.textChanges(1000L)
            .drop(1)
            .onEach { viewModel.onChannelDescriptionChange(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.etWebsiteLink.textChanges(1000L)
            .drop(1)
            .onEach { viewModel.onWebsiteLinkChange(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The location field works as a button rather than a text input. Gaining focus opens place
        // search, and clearing focus right away lets a later tap trigger it again. The chosen
        // place comes back through onSearchPlaceResult.
        binding.etLocation.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                context?.let {
                    it.launchPlaceSearch(searchPlaceLauncher)
                }
                binding.etLocation.clearFocus()
            }
        }
    }

    private fun setupFlowListeners() {
        listenToLoading(viewModel)

        // When edit mode is true, the mutable container and the image button are shown and the
        // constant container is hidden. When it is false, the reverse applies.
        collect(viewModel.isInEditModeFlow) { isInEditMode ->
            binding.containerMutableInfo.visibility =
                if (isInEditMode) View.VISIBLE else View.GONE
            binding.buttonSelectImage.visibility =
                if (isInEditMode) View.VISIBLE else View.GONE
            binding.containerConstantInfo.visibility =
                if (isInEditMode) View.GONE else View.VISIBLE
        }

        collect(viewModel.titleFlow) {
            binding.etChannelName.setText(it)
        }

        // The same value fills both the read-only text and the edit field, so switching modes
        // never shows stale content.
        collect(viewModel.descriptionFlow) {
            binding.tvChannelDescription.setText(it)
            binding.etChannelDescription.setText(it)
        }

        collect(viewModel.promoPictureFlow) {
            ImageLoader.loadImage(binding.ivChannelAboutPicture, it, R.drawable.stripes_light)
        }

        // The location label is written to the read-only text and to the location field, which is
        // why that field only shows text and never takes typing.
        collect(viewModel.locationLabelFlow) {
            binding.tvChannelLocation.setText(it)
            binding.etLocation.setText(it)

        }

        collect(viewModel.websiteLinkFlow) {
            binding.etWebsiteLink.setText(it)
        }

        // Organization
        collect(viewModel.isHostedByOrganisation) { isHosted ->
            binding.containerChannelHostedByOrganisation.visibility =
                if (isHosted) View.VISIBLE else View.GONE

            // The header text is set only when the channel is hosted. When it is not hosted, the
            // container is simply hidden and keeps whatever text it had.
            if (isHosted) {
                binding.tvHostedByOrganisationHeader.setText(
                    TextValue(R.string.Hosted_by_org_tagline)
                )
            }
        }

        // The organisation picture is loaded with the same stripes_light drawable argument that
        // the promo picture uses.
        collect(viewModel.hostOrganisationPicture) {
            ImageLoader.loadImage(
                binding.ivOrganisationPicture,
                it,
                R.drawable.stripes_light
            )
        }

        collect(viewModel.hostOrganisationTitle) {
            binding.tvHostedByOrganisationTitle.setText(it)
        }
    }
}
