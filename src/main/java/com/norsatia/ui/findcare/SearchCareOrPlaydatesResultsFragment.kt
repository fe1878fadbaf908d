/*
 * Shows care or playdate search results as a map of markers under a bottom sheet that holds a
 * results list fragment. Arguments built by newInstance pick the view model: a playdate one shared
 * with the activity, or a care one built for this fragment from the time range, children and time
 * zone. The view model's flows drive the map markers, the invite button's text, state and
 * visibility, a popup over the map and a hub preview dialog. The filter switches send their state
 * to child fragments as fragment results on childFragmentManager. The map loads asynchronously, so
 * the latest marker list is cached and drawn again once a map is ready.
 */
package com.norsatia.ui.findcare

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.norsatia.R
import com.norsatia.api.ApiManager
import com.norsatia.data.Data
import com.norsatia.databinding.FragmentSearchCareOrPlaydatesResultsBinding
import com.norsatia.helpers.ImageUrlToBitmapDescriptorHelper
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.base.AbsFragment
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.findcare.vm.SearchCareOrPlaydateViewModel
import com.norsatia.ui.findcare.vm.SearchCareResultsViewModel
import com.norsatia.ui.findcare.vm.SearchPlaydateResultsViewModel
import com.norsatia.ui.findcare.vm.SearchResultMarkerOnMap
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.StatusBar
import com.norsatia.utils.ui.ViewHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gun0912.tedpermission.provider.TedPermissionProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchCareOrPlaydatesResultsFragment : Hilt_SearchCareOrPlaydatesResultsFragment() {
    /**
     * Argument keys for newInstance, plus the request and result keys used for the fragment
     * results this screen posts.
     */
    companion object {
        const val TIME_FROM = "timeFrom"
        const val TIME_TO = "timeTo"
        const val TIMEZONE_ID = "timeZoneId"
        const val LAT = "latitude"
        const val LNG = "longitude"
        const val CHILDREN = "children"
        const val PLAYDATE_ID = "playdateId"
        /**
         * MAX_ZOOM caps how far the map can zoom in; DEFAULT_ZOOM is the zoom of the first camera
         * move.
         */
        private const val MAX_ZOOM = 16
        private const val DEFAULT_ZOOM = 13
        const val IS_PLAYDATE = "isPlaydate"
        const val REQUEST_KEY_INCLUDE_INCLUDE_HUB_MEMBERS =
            "REQUEST_KEY_FILTER_INCLUDE_HUB_MEMBERS"
        const val KEY_INCLUDE_HUB_MEMBERS = "KEY_FILTER_HUB_MEMBERS"

        const val REQUEST_KEY_INCLUDE_INCLUDE_UNAVAILABLE_FRIENDS =
            "REQUEST_KEY_FILTER_INCLUDE_UNAVAILABLE_FRIENDS"
        const val KEY_INCLUDE_UNAVAILABLE_FRIENDS = "KEY_FILTER_UNAVAILABLE_FRIENDS"

        /**
         * A null latitude or longitude is stored as 0.0. A null time zone stays null here and is
         * read back as an empty string in onCreateView. Null children are read back as an empty
         * list.
         */
        fun newInstance(
            timeFrom: Long,
            timeTo: Long,
            timeZoneId: String?,
            childrenIds: ArrayList<String>?,
            latitude: Double?,
            longitude: Double?,
            isPlaydate: Boolean,
            includeHubMembers: Boolean
        ) = SearchCareOrPlaydatesResultsFragment().apply {
            arguments = bundleOf(
                TIME_FROM to timeFrom,
                TIME_TO to timeTo,
                TIMEZONE_ID to timeZoneId,
                CHILDREN to childrenIds,
                LAT to (latitude ?: 0.0),
                LNG to (longitude ?: 0.0),
                IS_PLAYDATE to isPlaydate,
                KEY_INCLUDE_HUB_MEMBERS to includeHubMembers
            )
        }
    }

    /**
     * Injected by Hilt and used only for a care search; a playdate search takes its view model
     * from the activity instead.
     */
    @Inject
    lateinit var searchCareResultsViewModelFactory: SearchCareResultsViewModel.Factory

    /**
     * Assigned in onCreateView, so onViewCreated, the map callback and every flow collector can
     * rely on it.
     */
    private lateinit var viewModel: SearchCareOrPlaydateViewModel

    /**
     * Last value from playdateOnlyButtonVisibility. The bottom sheet callback combines it with the
     * sheet state, so collapsing the sheet can hide the button without losing this value.
     */
    private var isPlaydatePrimaryButtonVisible = false

    private lateinit var binding: FragmentSearchCareOrPlaydatesResultsBinding

    /**
     * Lazy, because resources are only available once the fragment is attached.
     */
    private val shortAnimationDuration: Long by lazy {
        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }
    private lateinit var viewHelper: ViewHelper
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    override val screenName: ScreenNameTracking = ScreenNameTracking.CareSearchResults

    /**
     * Set only in onMapReadyCallback; updateMarkers checks isInitialized before drawing.
     */
    private lateinit var map: GoogleMap
    /**
     * Hub dot colours: the primary colour for active hubs and the disabled colour otherwise.
     */
    private val colorHubJoined by lazy { requireContext().getColor(R.color.primary) }
    private val colorHubNotJoined by lazy { requireContext().getColor(R.color.primary_disabled) }

    /**
     * The popup most recently emitted by the view model, kept so any back stack change can dismiss
     * it.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * The latest results, drawn again on each map that becomes ready: the first one, and the new
     * one when the view is recreated.
     */
    private var markers: List<SearchResultMarkerOnMap>? = null

    /**
     * Runs for each map that becomes ready. It wires marker clicks, centres the camera, draws the
     * home marker, then redraws the cached results.
     */
    private val onMapReadyCallback = OnMapReadyCallback { googleMap ->
        map = googleMap
        // Only markers tagged with a String reach the view model, which means the result markers;
        // the home marker has no tag. Returning false keeps the map's default click behaviour.
        map.setOnMarkerClickListener { marker ->
            (marker.tag as? String)?.let {
                viewModel.onMarkerClick(it, requireActivity() as AbsActivity)
            }
            false
        }

        // The user's address only gates this step and places the home marker. The camera centres
        // on the searched latitude and longitude from the arguments. With no address or no
        // coordinates, there is no zoom cap, no camera move and no home marker here.
        Data.currentUser.address?.run {
            val (_, lat, lng) = this
            if (lat != null && lng != null) {
                val latitude = requireArguments().getDouble(LAT)
                val longitude = requireArguments().getDouble(LNG)
                val latLng = LatLng(latitude, longitude)
                googleMap.setMaxZoomPreference(MAX_ZOOM.toFloat())
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng,
                        DEFAULT_ZOOM.toFloat()
                    )
                )
                drawHomeMarker(lat, lng)
            }
        }

        // updateMarkers clears the map and draws the home marker again, so the home marker drawn
        // above is replaced rather than duplicated.
        markers?.let { updateMarkers(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Used later to turn the collapsed peek height into pixels.
        viewHelper = ViewHelper(context)

        // Dismisses the current popup whenever the parent back stack changes, for example when
        // another screen is pushed or this one is popped.
        parentFragmentManager.addOnBackStackChangedListener {
            popupWindow?.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchCareOrPlaydatesResultsBinding.inflate(
            inflater,
            container,
            false
        )

        val timeFrom = requireArguments().getLong(TIME_FROM)
        val timeTo = requireArguments().getLong(TIME_TO)
        // A missing time zone is passed on as an empty string.
        val timeZoneId = requireArguments().getString(TIMEZONE_ID) ?: ""
        val children: List<String> =
            requireArguments().getStringArrayList(CHILDREN)?.toList() ?: listOf()
        val isPlaydate = requireArguments().getBoolean(IS_PLAYDATE)
        val includeHubMembers = requireArguments().getBoolean(
            KEY_INCLUDE_HUB_MEMBERS
        )

        // The playdate view model is scoped to the activity, so other fragments of that activity
        // share it. The care view model is scoped to this fragment and built from these arguments.
        viewModel = if (isPlaydate) {
            ViewModelProvider(requireActivity())[SearchPlaydateResultsViewModel::class.java]
        } else {
            ViewModelProvider(
                this,
                SearchCareResultsViewModel.provideFactory(
                    searchCareResultsViewModelFactory,
                    timeFrom,
                    timeTo,
                    children,
                    timeZoneId
                )
            )[SearchCareResultsViewModel::class.java]
        }

        // Posts the starting hub-member filter for the child list fragment. FragmentManager keeps
        // the result until a listener for this key is registered.
        childFragmentManager.setFragmentResult(
            REQUEST_KEY_INCLUDE_INCLUDE_HUB_MEMBERS, bundleOf(
                KEY_INCLUDE_HUB_MEMBERS to includeHubMembers
            )
        )
        // Set before setupClickListeners attaches the change listener, so this first value is not
        // posted a second time.
        binding.filterHubMembers.isChecked = includeHubMembers
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ApiManager.register(this)
        StatusBar(activity as Activity).fullScreenLight()

        with(StatusBar(activity as Activity)) {
            // Pushes the top controls below the status bar, because fullScreenLight lays the
            // screen out under it.
            setTopMarginAsStatusBarHeight(binding.filterSearchBtn, 16)
            setTopMarginAsStatusBarHeight(binding.filterHubMembers, 16)
            setTopMarginAsStatusBarHeight(binding.filterUnavailableFriends, 16)
        }

        setupBottomSheet()
        setupSearchResultFragment()

        // Both filter switches apply only to care searches and are hidden for playdates.
        val isShowingUnavailableFriendsSwitchVisible = !requireArguments().getBoolean(IS_PLAYDATE)
        binding.filterUnavailableFriends.isVisible = isShowingUnavailableFriendsSwitchVisible
        binding.filterHubMembers.isVisible = !requireArguments().getBoolean(IS_PLAYDATE)

        // Gives the view model the full argument bundle, including the location and the playdate
        // flag.
        viewModel.init(requireArguments())
        binding.filterSearchBtn.setOnClickListener {
            // Queues one pop for each entry counted at the time of the click. Pops run
            // asynchronously, so the count is read once. For example, with 3 entries, 3 pops are
            // queued and the parent back stack ends up empty.
            for (i in 0 until parentFragmentManager.backStackEntryCount) {
                parentFragmentManager.popBackStack()
            }
        }

        // The layout must contain a SupportMapFragment under this id, or the cast throws.
        val mapFragment =
            childFragmentManager.findFragmentById(binding.map.id) as SupportMapFragment
        mapFragment.getMapAsync(onMapReadyCallback)

        setupFlowListeners()
        setupClickListeners()
        setupResultListeners()
    }

    /**
     * Only a true value reports a joined hub; a false result is ignored. The listener follows this
     * fragment's lifecycle.
     */
    private fun setupResultListeners() {
        childFragmentManager.setFragmentResultListener(
            "KEY_RESULT_IS_SUBSCRIBED",
            this
        ) { _, result ->
            if (result.getBoolean("KEY_RESULT_IS_SUBSCRIBED")) {
                viewModel.onHubJoined()
            }
        }
    }

    private fun setupClickListeners() {
        binding.buttonInvite.setSingleClickListener {
            viewModel.onButtonInviteClick()
        }

        // Each toggle posts the new state. If no listener is registered yet, only the latest value
        // is kept.
        binding.filterUnavailableFriends.setOnCheckedChangeListener { _, isChecked ->
            childFragmentManager.setFragmentResult(
                REQUEST_KEY_INCLUDE_INCLUDE_UNAVAILABLE_FRIENDS,
                bundleOf(KEY_INCLUDE_UNAVAILABLE_FRIENDS to isChecked)
            )
        }

        binding.filterHubMembers.setOnCheckedChangeListener { _, isChecked ->
            childFragmentManager.setFragmentResult(
                REQUEST_KEY_INCLUDE_INCLUDE_HUB_MEMBERS,
                bundleOf(KEY_INCLUDE_HUB_MEMBERS to isChecked)
            )
        }
    }

    /**
     * The list fragment receives this fragment's own arguments, so it sees the same time, location
     * and playdate values. Using replace swaps out any list fragment already in the container.
     */
    private fun setupSearchResultFragment() {
        val isPlaydate = requireArguments().getBoolean(IS_PLAYDATE)
        val fragment: AbsFragment =
            if (isPlaydate) PlaydatesListFragment() else CareResultsListFragment()
        fragment.arguments = requireArguments()
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(binding.fragmentContainer.id, fragment)
        transaction.commit()
    }

    private fun setupFlowListeners() {
        listenToLoading(viewModel)
        listenToAlerts(viewModel)
        // Results can come before the map is ready; updateMarkers caches them in that case.
        collect(viewModel.markersFlow) { users ->
            updateMarkers(users)
        }

        collect(viewModel.playdateOnlyButtonVisibility) { isVisible ->
            isPlaydatePrimaryButtonVisible = isVisible
            changePlaydateButtonVisibility(isPlaydatePrimaryButtonVisible)
        }

        // The first value of the pair is the button text and the second is its enabled state.
        collect(viewModel.playdateOnlyButtonState) { state ->
            binding.buttonInvite.text = state.first
            binding.buttonInvite.isEnabled = state.second
        }

        // The popup is centred on the map, and the negative offset moves it up. For example,
        // state.second = 200 places it 200 px above the centre.
        collect(viewModel.popupWindowFlow) { state ->
            popupWindow = state.first
            popupWindow?.showAtLocation(binding.map, Gravity.CENTER, 0, -state.second)
        }

        // Each emission opens a new preview dialog for the suggested hub, tagged with the dialog's
        // class name.
        collect(viewModel.showSuggestedUnjoinedHubDialogFlow) { state ->
            HubPreviewInCareSearchDialogFragment.newInstance(
                hubId = state.hubId,
                hubTitle = state.hubTitle,
                hubPictureUrl = state.hubPictureUrl,
                hubMembersCount = state.hubMembersAmount
            ).show(childFragmentManager, HubPreviewInCareSearchDialogFragment::class.simpleName)
        }
    }

    private fun setupBottomSheet() {
        // Uses the full display height, not the fragment's own height.
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        val height = metrics.heightPixels

        // The sheet is 80% of the display height. The first peek is half the display minus 100 px.
        // For a 2000 px display that is a 1600 px sheet with a 900 px peek.
        binding.bottomSheet.layoutParams.height = (height * 0.8).toInt()

        mBottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        mBottomSheetBehavior.peekHeight = height / 2 - 100
        mBottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // After the first collapse, the peek shrinks to 120 units converted by toPixel
                    // and stays at that size.
                    mBottomSheetBehavior.peekHeight = viewHelper.toPixel(120)
                }
                // The invite button shows only while the sheet is not collapsed and the view model
                // wants it visible.
                changePlaydateButtonVisibility(
                    newState != BottomSheetBehavior.STATE_COLLAPSED &&
                            isPlaydatePrimaryButtonVisible
                )
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Stores the list first, so a map that becomes ready later can redraw it. It then clears the
     * map, draws the home marker and adds one marker per result.
     */
    private fun updateMarkers(users: List<SearchResultMarkerOnMap>) {
        markers = users
        // Results can arrive before the map is ready; the list still shows them, and the map
        // draws them once ready.
        if (!::map.isInitialized) return
        map.clear()

        // A missing address places the home marker at 0.0, 0.0.
        val homeAddressLat = Data.currentUser.address?.latitude ?: 0.0
        val homeAddressLng = Data.currentUser.address?.longitude ?: 0.0

        drawHomeMarker(homeAddressLat, homeAddressLng)

        users.forEach { marker ->
            when (marker) {
                is SearchResultMarkerOnMap.User -> {
                    // Declared before the badge request so the callback can reach the marker added
                    // below. It stays null if addMarker returns null, and then the badge is
                    // dropped.
                    var userMarker: Marker? = null
                    // Captures the current view, so a badge arriving after the view is recreated
                    // is ignored.
                    val shownIn = view
                    val drawable = ImageUrlToBitmapDescriptorHelper.createUserBadgeOnMap(
                        context = requireContext(),
                        url = marker.pictureUrl,
                        isUserAvailable = marker.isAvailable
                    ) { badge ->
                        // Only while this drawing is shown: a later one clears the map, a new
                        // view has a new map, and setIcon on a removed marker throws.
                        if (markers === users && view === shownIn) userMarker?.setIcon(badge)
                    }

                    val latLng = LatLng(
                        marker.location.latitude,
                        marker.location.longitude
                    )
                    // Builds the options with the initial descriptor from the helper. The loaded
                    // badge replaces it later through setIcon.
                    val userLatLng = MarkerOptions().run {
                        position(latLng)
                        icon(drawable)
                    }
                    // The marker id becomes the tag that the click listener forwards to
                    // onMarkerClick.
                    map.addMarker(userLatLng)?.run {
                        tag = marker.id
                        userMarker = this
                    }
                }
                is SearchResultMarkerOnMap.Hub -> {
                    // The circle is centred at 24, 24 with radius 24, so it fills the 48 × 48
                    // bitmap. Its colour shows whether the hub is active.
                    val dot = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
                    Canvas(dot).drawCircle(
                        24f,
                        24f,
                        24f,
                        Paint().apply { color = if (marker.isActive) colorHubJoined else colorHubNotJoined }
                    )
                    map.addMarker(
                        MarkerOptions().position(marker.location).icon(BitmapDescriptorFactory.fromBitmap(dot))
                    )?.tag = marker.id
                }
            }

        }
    }

    /**
     * Requires an initialised map; it is called only from the map callback and after the check in
     * updateMarkers. The icon is drawn at twice its intrinsic size, tinted with the primary
     * colour. For example, a 24 × 24 px drawable becomes a 48 × 48 px bitmap. The !! throws if the
     * drawable cannot be loaded.
     */
    private fun drawHomeMarker(lat: Double, lng: Double) {
        val homeAddressLatLng = LatLng(lat, lng)
        val homeIcon = ContextCompat.getDrawable(TedPermissionProvider.context, R.drawable.ic_home)!!
        homeIcon.setBounds(
            0,
            0,
            homeIcon.intrinsicWidth * 2,
            homeIcon.intrinsicHeight * 2
        )
        homeIcon.setTint(requireContext().getColor(R.color.primary))
        val bitmap = Bitmap.createBitmap(
            homeIcon.intrinsicWidth * 2,
            homeIcon.intrinsicHeight * 2,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        homeIcon.draw(canvas)

        val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        map.addMarker(
            MarkerOptions().position(homeAddressLatLng).icon(descriptor)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so each view registers once.
        ApiManager.unregister(this)
    }

    /**
     * Showing makes the button visible first and then fades it to full opacity. Hiding fades it
     * out and sets it to GONE at the end. The visibility checks keep repeated calls from
     * restarting an animation that is already heading the same way. Clearing the listener stops a
     * listener from an earlier animation on the same animator from running.
     */
    private fun changePlaydateButtonVisibility(isVisible: Boolean) {
        if (isVisible && binding.buttonInvite.visibility != View.VISIBLE) {
            binding.buttonInvite.visibility = View.VISIBLE
            binding.buttonInvite.animate()
                .alpha(1f)
                .setDuration(shortAnimationDuration)
                .setListener(null)
                .withEndAction {
                    binding.buttonInvite.visibility = View.VISIBLE
                }
        }

        if (!isVisible && binding.buttonInvite.visibility == View.VISIBLE) {
            binding.buttonInvite.animate()
                .alpha(0f)
                .setDuration(shortAnimationDuration)
                .setListener(null)
                .withEndAction {
                    binding.buttonInvite.visibility = View.GONE
                }
        }
    }
}
