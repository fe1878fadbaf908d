/*
 * Collects a care request (children, date, start and end time, care address) and sends it on as a
 * care search, a playdate invitation or a group care post. The fragment-scoped SearchCareViewModel
 * holds the picks and outlives the view. The activity-scoped MainViewModel's searchCareType
 * decides which action the primary button runs. Each action first runs moderateCareSearchData,
 * which turns the date and times into zone timestamps and checks them; with no time zone yet, it
 * fetches one from the address and re-clicks the primary button on success. Finished requests
 * arrive through careRequestCompleted, which either closes the host activity or opens the request
 * details.
 */
package com.norsatia.ui.findcare

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.norsatia.R
import com.norsatia.api.impls.GoogleMapsApi
import com.norsatia.constants.Constants
import com.norsatia.data.Data
import com.norsatia.data.model.Child
import com.norsatia.databinding.FragmentSearchCareBinding
import com.norsatia.enums.AlertUI
import com.norsatia.enums.FAQs
import com.norsatia.helpers.NavigationHelper
import com.norsatia.models.Address
import com.norsatia.models.GoogleTimeZone
import com.norsatia.models.Group
import com.norsatia.models.GroupsInNetwork
import com.norsatia.models.subAddress
import com.norsatia.ui.MainViewModel
import com.norsatia.ui.children.getAge
import com.norsatia.ui.dialogs.CreateGroupDialog
import com.norsatia.ui.dialogs.KidDialogKt as KidDialog
import com.norsatia.ui.dialogs.choose_group.ChooseGroupDialogFragment
import com.norsatia.utils.CallBack
import com.norsatia.utils.DateUtil
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.OnSingleClickListener
import com.norsatia.utils.ProgressBarHandler
import com.norsatia.utils.UtilityHelper
import com.norsatia.utils.ext.toCalendar
import com.norsatia.utils.ext.toLocalDate
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.Alert
import com.norsatia.utils.ui.AlertDialogHelper
import com.norsatia.utils.ui.StatusBar
import com.norsatia.viewmodels.SearchCareViewModel
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class SearchCareFragment : Hilt_SearchCareFragment() {              // group care request when a group id is given, general care request otherwise

    /**
     * Set in onCreateView and used by every handler below, so nothing here may touch it before the
     * view is inflated.
     */
    private lateinit var binding : FragmentSearchCareBinding
    /**
     * Shared with the host activity; its searchCareType decides which action the primary button
     * gets.
     */
    private val mainViewModel : MainViewModel by activityViewModels()
    private val viewModel : SearchCareViewModel by viewModels()

    /**
     * Read once from the arguments; when the key is absent it stays null for the life of the
     * fragment, and mode follows from it.
     */
    private val groupId : String? by lazy { arguments?.getString(KEY_GROUP_ID) }
    private val mode : Mode by lazy {
        if (groupId != null) {
            Mode.GROUP
        } else {
            Mode.GENERAL
        }
    }
    /**
     * Checks run in order and only the first failure shows its alert. For example, an unset start
     * time arrives as timeFrom 0, since getZoneTimeOf returns 0 for a null time, so alert 120
     * shows even if the end time is missing too. A null kid selection passes the empty check,
     * because null?.isEmpty() is not true. It relies on moderateCareSearchData having just
     * refreshed timeFrom and timeTo.
     */
    private fun isCareParamsValid() : Boolean {
        when {
            // Users whose role is not the regular role are stopped before any field is checked.
            Data.currentUser.role != Constants.REGULAR_USER_ROLE ->
                AlertUI.show(requireContext(),171)
            viewModel.selectedKids?.isEmpty() == true   ->
                AlertUI.show(requireContext(), 118)
            viewModel.careDate == null                  ->
                AlertUI.show(requireContext(), 119)
            viewModel.timeFrom == 0L                    ->
                AlertUI.show(requireContext(), 120)
            viewModel.timeTo == 0L                      ->
                AlertUI.show(requireContext(), 121)
            // timeFrom is the epoch second of a wall time in the care zone, so it is compared
            // with the current instant, whatever zone the device clock is in.
            viewModel.timeFrom  < Instant.now().epochSecond ->
                AlertUI.show(requireContext(), 129)
            // Equal start and end pass; only a start later than the end shows alert 146.
            viewModel.timeFrom > viewModel.timeTo       ->
                AlertUI.show(requireContext(), 146)
            else -> return true

        }
        return false
    }

    override val screenName: Nothing? = null

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentSearchCareBinding.inflate(inflater, container, false)

        setUpStatusBar()

        // Starts a zone lookup for any stored address at once, without the progress bar or an
        // automatic action, so the times can show a zone abbreviation and a later tap need not
        // wait. With no address the lookup is sent with latitude and longitude 0.0.
        fetchTimeZone(viewModel.careZoneAddress, shouldSearchCare = false)

        // With no arguments at all the card keeps the layout's elevation; with arguments but a
        // false or missing flag, getBoolean yields false and the elevation is removed.
        arguments?.let { args ->
            if (args.getBoolean(KEY_IS_DISPLAYED_AS_CARD).not()) {
                binding.cardViewHolder.cardElevation = 0f
            }
        }

        // Group mode hands its group id to the view model before the buttons are wired, so a group
        // post can go straight to the request.
        if (mode == Mode.GROUP) {
            viewModel.onGroupId(groupId)
        }

        subscribeToSearchCareType()

        // The secondary button is visible only for a simple search in general mode, where it posts
        // the same request to a group instead.
        binding.buttonSecondary.setSingleClickListener {
            searchGroupCare()
        }

        binding.ibInfo.setSingleClickListener {
            val faq = FAQs.get("group-care")
            AlertDialogHelper.showCustomDialog(context, faq.title, faq.description)
        }

        binding.homeLocationEt.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                placeSearch(context)
            }
        })

        binding.dateEt.setTimeFormat(DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.getDefault()))
        binding.dateEt.setOnDateUpdateListener {
            viewModel.onCareDateUpdate(it.toCalendar())
        }

        // Each time change is stored, then both fields are rewritten through getDisplayTime, which
        // adds the zone abbreviation the picker itself does not show.
        binding.startTimeEt.setOnTimeUpdateListener {
            viewModel.onStartTimeUpdate(it.toCalendar())
            updateCareTimes()
        }

        binding.endTimeEt.setOnTimeUpdateListener {
            viewModel.onEndTimeUpdate(it.toCalendar())
            updateCareTimes()
        }

        return binding.root
    }

    /**
     * Observes for the view's lifetime; each new type value rewires the primary button's text,
     * icon and click action, while a null or any other type leaves the buttons as they are. The
     * action set here is also what fetchTimeZone re-runs through performClick after a deferred
     * zone lookup.
     */
    private fun subscribeToSearchCareType() {
        mainViewModel.searchCareType.observe(viewLifecycleOwner) {
            it ?: return@observe
            when (it) {
                SearchCareType.SIMPLE_SEARCH -> {
                    when (mode) {
                        Mode.GENERAL -> {
                            binding.buttonPrimary.apply {
                                visibility = View.VISIBLE
                                text = getString(R.string.Find_care_search_care)
                                setIconResource(R.drawable.ic_search)
                                setOnClickListener {
                                    searchCare()
                                }
                            }
                            binding.buttonSecondary.visibility = View.VISIBLE
                            binding.ibInfo.visibility = View.VISIBLE
                        }
                        Mode.GROUP -> {
                            binding.buttonPrimary.apply {
                                visibility = View.VISIBLE
                                text = getString(R.string.Find_care_post_to_group)
                                setIconResource(R.drawable.ic_group)
                                setOnClickListener {
                                    searchGroupCare()
                                }
                            }
                            binding.buttonSecondary.visibility = View.GONE
                            binding.ibInfo.visibility = View.GONE
                        }
                    }
                }
                // Playdate hosting hides the group options in both modes.
                SearchCareType.PLAYDATE_HOST -> {
                    binding.buttonSecondary.visibility = View.GONE
                    binding.ibInfo.visibility = View.GONE
                    binding.buttonPrimary.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.Find_care_invite_guests)
                        setIconResource(R.drawable.ic_search)
                        setOnClickListener { hostPlaydate() }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Same flow as searchCare but asks the results screen for playdates. Both replace
     * find_care_container and go on the back stack, so Back returns to this form with its picks
     * still held in the view model.
     */
    private fun hostPlaydate() {
        if (!moderateCareSearchData()) {
            return // validation issue
        }
        val resultsFragment =
            SearchCareOrPlaydatesResultsFragment.newInstance(
                timeFrom = viewModel.timeFrom, timeTo = viewModel.timeTo,
                timeZoneId = viewModel.selectedTimeZone?.timeZoneId,
                childrenIds = viewModel.selectedKids,
                latitude = viewModel.careZoneAddress?.latitude, longitude = viewModel.careZoneAddress?.longitude,
                isPlaydate = true,
                includeHubMembers = true
            )
        parentFragmentManager.beginTransaction()
            .replace(R.id.find_care_container, resultsFragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the picks held in the view model, so returning from results or recreating the
        // view shows the same date, address and times.
        binding.dateEt.updateDate(viewModel.careDate?.toLocalDate())

        viewModel.careZoneAddress?.let { address ->
            val subAdd = address.subAddress()
            subAdd?.let { setHomeAddressText(it) }
        }

        updateCareTimes()

        // With no children the add-child prompt shows instead of a list. On first display, while
        // the selection is still null, all children are selected; later displays keep the stored
        // selection.
        val kids = Data.currentUser.children
        if (kids.isEmpty()) {
            initAddKidButton()
        } else {
            if (viewModel.selectedKids == null) {
                updatedSelectedKids(kids)
                displayKids(kids)
            } else {
                displayKids(kids)
            }
        }

        setReturnBackFlowListener()
        listenToAlerts(viewModel)
    }

    /**
     * In general mode each resume passes null to onGroupId, the same call searchGroupCare(groupId)
     * makes with a picked group, so the id it set is replaced when the form comes back.
     */
    override fun onResume() {
        super.onResume()
        if (mode == Mode.GENERAL) {
            viewModel.onGroupId(null)
        }
    }


    /**
     * For each emission, a fragment opened with a group id argument closes its host activity;
     * otherwise the details screen opens with the emitted value.
     */
    private fun setReturnBackFlowListener(){
        launchCoroutineWhenCreated {
            viewModel.careRequestCompleted.collect {
                if (arguments?.get(KEY_GROUP_ID) != null) {
                    activity?.finish()
                } else {
                    NavigationHelper.toCareRequestDetailsActivity(requireContext(), it)
                }
            }
        }
    }

    private fun setUpStatusBar() {
        StatusBar(activity).setColor(R.color.light_gray)
    }

    /**
     * Stores the ids of every given child as the selection, replacing any earlier one.
     */
    private fun updatedSelectedKids(kids: List<Child>) {
        viewModel.onSelectedKidsUpdate(kids.map { it._id }) // select all kids
    }


    /**
     * Entry point for a chosen or newly created group: the id goes to the view model first, so the
     * check in searchGroupCare runs with it in place.
     */
    internal fun searchGroupCare(groupId: String) {
        viewModel.onGroupId(groupId)
        searchGroupCare()
    }

    /**
     * Validates, then either creates the group request or, when the view model does not report a
     * group care request, asks the user for a group. The picked group re-enters through
     * searchGroupCare(groupId) and is validated again.
     */
    private fun searchGroupCare() {
        if (!moderateCareSearchData()) {
            return // validation issue
        }

        if (viewModel.isGroupCareRequest()) {
            viewModel.createGroupCareRequest()
        } else {
            selectGroup()
        }
    }

    /**
     * Both result listeners are registered on the child manager before the dialog is shown, so its
     * result has a receiver; registering again for the same key replaces the earlier listener
     * rather than adding one. A picked group goes straight to the request, while the subaction
     * opens CreateGroupDialog and posts to the group it creates.
     */
    private fun selectGroup() {
        childFragmentManager.setFragmentResultListener("KEY_RETURN_GROUP", viewLifecycleOwner) { requestKey: String, bundle: Bundle ->
            val group = bundle["KEY_RETURN_GROUP"] as Group
            searchGroupCare(groupId = group._id)
        }

        childFragmentManager.setFragmentResultListener("KEY_RETURN_SUBACTION", viewLifecycleOwner) { requestKey: String, bundle: Bundle ->
            CreateGroupDialog(object : CallBack<GroupsInNetwork>() {
                override fun onResult(groupsInNetwork: GroupsInNetwork) {
                    searchGroupCare(groupId = groupsInNetwork._id)
                }
            }).show(childFragmentManager, "createGroup")
        }

        ChooseGroupDialogFragment
            .newInstance(
                ChooseGroupDialogFragment.Companion.Args(
                    userId = Data.currentUser._id,
                    title = getString(R.string.Group_care_popup_create_title),
                    subtitle = getString(R.string.Group_event_popup_create_detail),
                    isSelectionMode = true,
                    areGroupsOnly = true,
                    subactionArgs = ChooseGroupDialogFragment.Companion.Args.SubArgs(title = getString(R.string.Group_care_popup_create_tip))
                )
            ).show(childFragmentManager, "chooseGroup")
    }

     /**
      * Opens the care results for the selected children, times, zone id and address coordinates,
      * with hub members included.
      */
     private fun searchCare() {
        if (!moderateCareSearchData()) {
            return // validation issue
        }

        val resultsFragment =
            SearchCareOrPlaydatesResultsFragment.newInstance(
            timeFrom = viewModel.timeFrom, timeTo = viewModel.timeTo,
            timeZoneId = viewModel.selectedTimeZone?.timeZoneId,
            childrenIds = viewModel.selectedKids,
            latitude = viewModel.careZoneAddress?.latitude, longitude = viewModel.careZoneAddress?.longitude,
            isPlaydate = false,
            includeHubMembers = true
        )
        parentFragmentManager.beginTransaction()
            .replace(R.id.find_care_container, resultsFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Copies the picked date and times into timeFrom and timeTo, then validates. Without a time
     * zone it starts a fetch and returns false; when the fetch succeeds it taps the primary button
     * again, so the search, group post or playdate that started it goes on without a second tap.
     */
    private fun moderateCareSearchData(): Boolean {
        // Kids and date are checked before the zone, so their alerts show without a network call.
        when {
            viewModel.selectedKids?.isEmpty() == true -> {
                AlertUI.show(requireContext(), 118)
                return false
            }
            viewModel.careDate == null -> {
                AlertUI.show(requireContext(), 119)
                return false
            }

            // A failed fetch only hides the progress bar and logs, so the request then waits for
            // another tap.
            viewModel.selectedTimeZone == null -> {
                fetchTimeZone(viewModel.careZoneAddress, shouldSearchCare = true)
                return false
            }
            else -> {
                // Both stamps are built from the same careDate calendar, which getZoneTimeOf
                // changes in place; each is computed before the next call sets new hours. Example:
                // start 09:30 and end 17:00 put careDate at 09:30 and then 17:00 on the picked
                // day, each converted for the selected zone id, and careDate is left holding
                // 17:00.
                viewModel.onTimeFromUpdate(getZoneTimeOf(viewModel.careDate!!, viewModel.startTime, viewModel.selectedTimeZone!!))
                viewModel.onTimeToUpdate(getZoneTimeOf(viewModel.careDate!!, viewModel.endTime, viewModel.selectedTimeZone!!))
            }
        }

        return isCareParamsValid()
    }

    /**
     * The dialog is shown on parentFragmentManager, the same manager
     * Fragment.setFragmentResultListener listens on, so its result reaches this listener. When a
     * child was added, all current children are selected and listed.
     */
    private fun initAddKidButton() {
        binding.addKids.addYourKidLayout.visibility = View.VISIBLE

        setFragmentResultListener(KidDialog.KEY_RESULT) { _, bundle ->
            if (bundle.getBoolean("KEY_IS_CHILD_ADDED")) {
                val kids = Data.currentUser.children
                updatedSelectedKids(kids)
                displayKids(kids)
            }
        }

        binding.addKids.addYourKidLayout.setSingleClickListener {
            KidDialog
                .newInstanceAddChild()
                .show(parentFragmentManager, KidDialog::class.simpleName)
        }
    }

    /**
     * Inflates one row per child and appends it to kidsViewLayout; the check or plus badge and its
     * accessibility text follow the selection stored in the view model when the row is built.
     */
    private fun displayKids(kids: List<Child>) {
        binding.addKids.addYourKidLayout.visibility = View.GONE
        for(i in kids.indices){
            val kid: Child = kids[i]
            val kidView = layoutInflater.inflate(R.layout.search_care_kid, binding.addKids.careKidsScrollView.kidsViewLayout, false);
            val kidImage: ImageView = kidView.findViewById(R.id.search_care_kid_img)
            val kidInfo: TextView = kidView.findViewById(R.id.search_care_kid_info)
            val kidLayout: LinearLayout = kidView.findViewById(R.id.kid_layout)

            // make the whole kid layout clickable, not only the select button
            val selectKidBtn: ImageView = kidView.findViewById(R.id.select_kid_btn)
            // The row and its badge each get a listener from selectKids, so a tap on either
            // toggles the same child.
            kidLayout.setOnClickListener(selectKids(kid, selectKidBtn))
            selectKidBtn.setOnClickListener(selectKids(kid, selectKidBtn))

            if (isKidSelected(kid._id)){
                selectKidBtn.setImageResource(R.drawable.ic_badge_tonal_check)
                selectKidBtn.contentDescription = context?.getString(R.string.A11y_state_selected)
            } else {
                selectKidBtn.setImageResource(R.drawable.ic_badge_primary_plus)
                selectKidBtn.contentDescription = context?.getString(R.string.A11y_state_deselected)
            }

            ImageLoader.getInstance().children(kidImage,kid.picture)
            // trimIndent drops the shared indent, leaving the name and the age text on two lines.
            kidInfo.text = """
                ${kid.name}
                ${kid.getAge(requireContext())}
                """.trimIndent()
            binding.addKids.careKidsScrollView.kidsViewLayout.addView(kidView)
        }
    }

    /**
     * The selection is read at click time, not when the listener is built, so repeated taps
     * alternate between removing and adding the child and keep the badge and accessibility text in
     * step.
     */
    private fun selectKids(kid:Child, selectKidIb: ImageView): View.OnClickListener {
       return View.OnClickListener(){
           val ifKidSelected = isKidSelected(kid._id)
           if (ifKidSelected) { // if selected, remove from selectedList
               selectKidIb.setImageResource(R.drawable.ic_badge_primary_plus)
               viewModel.removeSelectedKid(kid._id)
               selectKidIb.contentDescription = context?.getString(R.string.A11y_state_deselected)
           } else {             // if deselected, add to selectedList
               selectKidIb.setImageResource(R.drawable.ic_badge_tonal_check)
               viewModel.addSelectedKid(kid._id)
               selectKidIb.contentDescription = context?.getString(R.string.A11y_state_selected)
           }
       }
    }

    /**
     * Copies only the hour and minute of the picked time onto the care-date calendar, keeping its
     * day, then has DateUtil convert that moment for the given zone id. A null time yields 0,
     * which isCareParamsValid reports as a missing time.
     */
    private fun getZoneTimeOf(calendar: Calendar, sourceCalendar: Calendar?, zone: GoogleTimeZone): Long {
        if (sourceCalendar == null) {
            return 0L
        }
        calendar.set(Calendar.HOUR_OF_DAY, sourceCalendar[Calendar.HOUR_OF_DAY])
        calendar.set(Calendar.MINUTE, sourceCalendar[Calendar.MINUTE])
        return DateUtil.getZoneTimeStampOf(calendar.time, zone.timeZoneId)
    }

    private fun getDisplayTime(calendar: Calendar): String {
        // Follows the device's 12 or 24 hour setting, giving for example 17:00 or 5:00 PM. With a
        // known zone, the abbreviation of its name is appended after a space.
        val format = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"
        val time = DateUtil.getStringOf(calendar.time, format)
        val selectedTimeZone = viewModel.selectedTimeZone
        return if (selectedTimeZone == null) time else time + " " + UtilityHelper().getAbbreviation(selectedTimeZone.timeZoneName)
    }

    /**
     * Initializes Places with the app key on each call, then opens the overlay autocomplete asking
     * for address, components, location, name and UTC offset. Request code 100 ties its result to
     * onActivityResult. With a null context nothing opens.
     */
    private fun placeSearch(context: Context?) {
        if (context != null) {
            Places.initializeWithNewPlacesApiEnabled(context, getString(R.string.google_maps_key))
            val fields = listOf(
                Place.Field.FORMATTED_ADDRESS,
                Place.Field.ADDRESS_COMPONENTS,
                Place.Field.LOCATION,
                Place.Field.DISPLAY_NAME,
                Place.Field.UTC_OFFSET
            )
            // Start the autocomplete intent.
            val intent = Autocomplete.IntentBuilder(
                AutocompleteActivityMode.OVERLAY, fields
            )
                .build(context)
            startActivityForResult(intent, 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A chosen place becomes the care address: coordinates come from its location, a missing
        // formatted address becomes an empty string, and the neighborhood name is shown in the
        // field. A new zone lookup follows without the automatic action, since the new address may
        // lie in another zone.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val place = Autocomplete.getPlaceFromIntent(data!!)
            val neighborhoodName = UtilityHelper.getNeighborhoodAddressName(place)
            val careZoneAddress = Address(
                address = place.formattedAddress ?: "",
                latitude = place.location!!.latitude,
                longitude = place.location!!.longitude,
            ).apply {
                this.neighborhoodAddressName = neighborhoodName
            }
            setHomeAddressText(neighborhoodName!!)
            viewModel.onCareZoneAddressUpdate(careZoneAddress)
            fetchTimeZone(viewModel.careZoneAddress, shouldSearchCare = false)
        } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
            // A place search error shows its status message; a cancelled search matches neither
            // branch and does nothing.
            val status = Autocomplete.getStatusFromIntent(data!!)
            Toast.makeText(context, status.statusMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs a time zone lookup for the address coordinates. The progress bar shows, and the primary
     * button is clicked after success, only when shouldSearchCare is true, as
     * moderateCareSearchData passes it; the calls from view creation and from a new place pass
     * false.
     */
    private fun fetchTimeZone(address: Address?, shouldSearchCare: Boolean) {
        val progressBar = ProgressBarHandler(activity)
        if (shouldSearchCare) {
            progressBar.show()
        }

        object : GoogleMapsApi() {
            override fun onSuccessResponse(timeZone: GoogleTimeZone) {
                viewModel.onSelectedTimeZoneUpdate(timeZone)
                val selectedTimeZone = viewModel.selectedTimeZone
                // A response without a zone id gets a dialog, and the care times are not
                // refreshed. The progress bar is hidden on this path too, and address must be
                // non-null here.
                if (selectedTimeZone?.timeZoneId == null) {
                    if (shouldSearchCare) {
                        progressBar.hide()
                    }
                    val latitude = address!!.latitude
                    val longitude = address.longitude
                    val message = """
                        Zone not found for Address: 
                        $latitude
                        $longitude
                        """.trimIndent()
                    val alert = Alert("Debug Alert: Zone is not detected, Please try changing the HomeAddress", message, "OK")
                    AlertDialogHelper(alert, context).showDialog()
                } else {
                    // With the zone stored, the time fields are redrawn so they carry its
                    // abbreviation.
                    updateCareTimes()
                    if (shouldSearchCare) {
                        progressBar.hide()
                        binding.buttonPrimary.performClick()
                    }
                }
            }

            /**
             * On failure the stored zone is left unchanged and the error is only logged.
             */
            override fun onFailureResponse(t: Throwable) {
                if (shouldSearchCare) {
                    progressBar.hide()
                }
                Timber.e("Failed to fetch TimeZone, message: %s", t.message)
            }
        }.getGoogleTimeZone(requireContext(), address?.latitude ?: 0.0, address?.longitude ?: 0.0, 11.0)
    }

    private fun updateCareTimes() {
        if (viewModel.startTime != null) {
            binding.startTimeEt.setText(getDisplayTime(viewModel.startTime!!))
        }

        if (viewModel.endTime != null) {
            binding.endTimeEt.setText(getDisplayTime(viewModel.endTime!!))
        }
    }

    private fun setHomeAddressText(address: String) {
        binding.homeLocationEt.setText(address)
    }

    private fun isKidSelected(kidId : String) =
        viewModel.selectedKids?.contains(kidId) ?: false

    private enum class Mode { GENERAL, GROUP }

    companion object {
        private const val KEY_IS_DISPLAYED_AS_CARD = "KEY_IS_DISPLAYED_AS_CARD"
        private const val KEY_GROUP_ID = "KEY_GROUP_ID"

        /**
         * Stores the card flag, group id and search type name in the arguments. The group id is
         * non-null and sits under the key that mode and the completion handler read, so a fragment
         * built here runs in group mode.
         */
        @JvmStatic
        fun newInstance(
            isDisplayedAsCard: Boolean,
            groupId: String,
            searchCareType: SearchCareType
        ) =
            SearchCareFragment().apply {
                arguments = bundleOf(
                    KEY_IS_DISPLAYED_AS_CARD to isDisplayedAsCard,
                    KEY_GROUP_ID to groupId,
                    "KEY_SEARCH_CARE_TYPE" to searchCareType.name
                )
            }
    }
}
