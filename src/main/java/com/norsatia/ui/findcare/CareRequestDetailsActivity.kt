/*
 * Shows the details of one care request: the request id and group flag are read from the launching
 * intent and passed to the view model through an injected factory. onCreate inflates the layout,
 * asks for the map asynchronously, attaches the responses list and wires the clicks. Screen state
 * is collected only from the map callback onward and drawn into the layout, a read-only map and a
 * kids fragment. Clicks go to the view model, which answers through flows that show dialogs, close
 * the screen or open a chat.
 */
package com.norsatia.ui.findcare

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsatia.R
import com.norsatia.data.model.Child
import com.norsatia.databinding.ActivityCareRequestDetailsBinding
import com.norsatia.enums.UserType
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.setState
import com.norsatia.ui.base.setText
import com.norsatia.ui.base.setTitle
import com.norsatia.ui.findcare.vm.CareRequestDetailsViewModel
import com.norsatia.ui.profile.ProfileKidsFragment
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.StatusBar
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CareRequestDetailsActivity : Hilt_CareRequestDetailsActivity() {

    companion object {
        const val KEY_CARE_REQUEST_ID = "KEY_CARE_REQUEST_ID"
        const val KEY_IS_GROUP_REQUEST = "KEY_IS_GROUP_REQUEST"
    }

    private lateinit var binding: ActivityCareRequestDetailsBinding

    /**
     * A missing extra gives an empty id, which is still handed to the factory.
     */
    private val argCareRequestId by lazy {
        intent.extras?.getString(KEY_CARE_REQUEST_ID) ?: ""
    }
    /**
     * Defaults to true both when the extras bundle is absent and when the key is missing, so a
     * launch without the flag is treated as a group request.
     */
    private val argIsGroupCareRequest by lazy {
        intent.extras?.getBoolean(KEY_IS_GROUP_REQUEST, true) ?: true
    }

    @Inject
    lateinit var factory: CareRequestDetailsViewModel.Factory

    /**
     * The lambda runs when the view model is first created, and it reads both lazy intent
     * arguments at that moment.
     */
    private val viewModel by viewModels<CareRequestDetailsViewModel> {
        CareRequestDetailsViewModel.provideFactory(factory, argCareRequestId, argIsGroupCareRequest)
    }

    /**
     * The bound reference reads viewModel when the adapter is built in setRecyclerView, so the
     * view model is created during onCreate.
     */
    private val responsesAdapter by lazy {
        GroupCareRequestResponsesAdapter(
            clickListener = viewModel::onSelectUserClick
        )
    }

    /**
     * Stays null until the map callback runs. The location collector reaches it only through safe
     * calls.
     */
    private var map: GoogleMap? = null
    /**
     * Collection starts only here, once the map is ready, so no screen state (title, description,
     * responses) is shown until the map loads. map is assigned before the flows are subscribed, so
     * a location that arrives at once still gets its zoom and camera move.
     */
    private val mapCallback = OnMapReadyCallback {
        map = it
        setFlowsListeners()
        // Gestures are turned off after the flows are subscribed, so the map acts as a static
        // preview.
        it.uiSettings.setAllGesturesEnabled(false)
    }

    override var screenName: ScreenNameTracking? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBar(this).light()

        binding = ActivityCareRequestDetailsBinding.inflate(LayoutInflater.from(this))
        // Trims the children container's content to the outline of its background.
        binding.containerChildren.clipToOutline = true
        setContentView(binding.root)

        // Only requests the map. State collection begins later, in mapCallback.
        setMap()
        setRecyclerView()
        setClickListeners()
    }

    private fun setMap() {
        val mapFragment =
            (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
        mapFragment.getMapAsync(mapCallback)
    }

    private fun setRecyclerView() {
        binding.rvResponses.layoutManager = LinearLayoutManager(this)
        binding.rvResponses.adapter = responsesAdapter
    }

    /**
     * Each emission replaces whatever sits in kidsContainer, so at most one kids fragment is
     * attached. The commit is carried out asynchronously.
     */
    private fun displayKids(children: List<Child>) {
        val fragment = ProfileKidsFragment.newInstance(children, UserType.FRIEND)
        with(supportFragmentManager.beginTransaction()) {
            setReorderingAllowed(true)
            replace(binding.kidsContainer.id, fragment)
            commit()
        }
    }

    private fun setFlowsListeners() {
        listenToAlerts(viewModel.alertFlow)
        listenToSimpleAlerts(viewModel.simpleAlertFlow)
        listenToLoading(viewModel)
        collect(viewModel.toolbarTitleFlow) {
            binding.toolbar.setTitle(it)
        }
        collect(viewModel.avatarFlow) {
            ImageLoader.loadImage(binding.ivGroupAvatar, it, R.drawable.stripes_light)
        }
        collect(viewModel.careDescriptionFlow) {
            binding.tvDescription.text = it.text(this@CareRequestDetailsActivity)
        }
        collect(viewModel.dateAndTimeFlow) {
            binding.tvDateAndTime.setText(it)
        }
        collect(viewModel.careResponseStateFlow) {
            // A null state hides the whole change-response block. Otherwise every part of it is
            // filled from the state.
            binding.layoutChangeResponse.isVisible = it != null
            it?.apply {
                binding.tvResponseHint.setText(it.responseHintText)
                binding.buttonPrimary.isVisible = it.isPrimaryButtonVisible
                binding.buttonSecondary.setState(it.secondaryButtonState)
                binding.tvResultText.setText(it.resultText)
            }
        }
        collect(viewModel.childrenTitleFlow) {
            binding.tvKidsTitle.setText(it)
        }
        collect(viewModel.childrenFlow) {
            displayKids(it)
        }
        collect(viewModel.careDateLocationFlow) {
            binding.mapLayout.root.isVisible = it != null
            it?.apply {
                // The zoom cap and the target zoom are both 16, so the camera animates to the
                // location at the highest zoom allowed.
                map?.setMaxZoomPreference(16f)
                val update = CameraUpdateFactory.newLatLngZoom(this.location, 16f)
                map?.animateCamera(update)
                // The address text is still set, but the card stays hidden.
                binding.mapLayout.addressCardTv.isVisible = false
                binding.mapLayout.addressCardTv.setText(this.address)
                ImageLoader.getInstance()
                    .user(binding.mapLayout.userPictureOnMap.profileImageView, this.houseAvatar)
            }
        }
        collect(viewModel.householdInfoFlow) {
            binding.containerHouseholdInfo.isVisible = it != null
            it?.apply {
                binding.tvHouseholdTitle.setText(it.householdInfoTitle)
                binding.tvHousehold.setText(it.householdInfo)
            }
        }
        collect(viewModel.isContextMenuVisibleFlow) {
            binding.ivContextMenu.isVisible = it
        }

        collect(viewModel.isResponsesContainerVisibleFlow) {
            binding.containerResponses.isVisible = it
        }
        collect(viewModel.groupResponsesFlow) {
            responsesAdapter.update(it)
        }
        collect(viewModel.isChildContainerVisibleFlow) {
            binding.containerChildren.isVisible = it
        }
        collect(viewModel.bottomDialogFlow) {
            // Each emitted dialog is shown with an empty tag.
            it.show(supportFragmentManager, "")
        }
        // Any emission closes the screen, whatever its value.
        collect(viewModel.finishActivityFlow) {
            finish()
        }
        collect(viewModel.navigateToUserChatFlow) {
            NavigationHelper.toChat(this@CareRequestDetailsActivity, it, true)
        }
    }

    private fun setClickListeners() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.ivContextMenu.setSingleClickListener {
            viewModel.onContextMenuClicked()
        }
        binding.buttonPrimary.setSingleClickListener {
            viewModel.onPrimaryButtonClick()
        }
        binding.buttonSecondary.setSingleClickListener {
            viewModel.onSecondaryButtonClick()
        }
        binding.buttonMessagePerson.setSingleClickListener {
            // Passes the activity itself to the view model.
            viewModel.onMessagePersonClick(this)
        }
    }
}
