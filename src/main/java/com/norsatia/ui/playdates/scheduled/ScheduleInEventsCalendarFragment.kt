/*
 * A scrollable schedule list of events, playdates, care requests and weekly availability, which
 * the user can filter and pull to refresh, with a hint for enabling calendar access. Chip toggles
 * write into the view model's flows, and the view model's flows drive the list, the refresh
 * spinner, the hint visibility and navigation. The list is drawn by a fingerprint-based adapter,
 * and a single item decoration spaces its rows by view type. The calendar hint's measured height
 * pushes the list and the refresh spinner down beneath it. Granting the calendar permissions
 * triggers a refresh followed by a calendar sync.
 */
package com.norsatia.ui.playdates.scheduled

import android.Manifest
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.core.Model
import com.norsatia.data.model.EventDomain
import com.norsatia.databinding.FragmentScheduleInEventsCalendarBinding
import com.norsatia.enums.AlertUI
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.base.AbsDiffUtilsGetter
import com.norsatia.ui.base.AbsRecyclerViewAdapter
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.model.AvailabilityInCalendarListUi
import com.norsatia.ui.model.EventPreviewUi
import com.norsatia.ui.model.ImageTextUi
import com.norsatia.ui.model.ListHeaderUi
import com.norsatia.ui.model.PlaydateOrCareRequestPreviewUi
import com.norsatia.ui.playdates.scheduled.adapter.AvailabilityInCalendarListFingerprint
import com.norsatia.ui.playdates.scheduled.adapter.EventPreviewFingerprint
import com.norsatia.ui.playdates.scheduled.adapter.ListHeaderFingerprint
import com.norsatia.ui.playdates.scheduled.adapter.PlaydateOrCareRequestPreviewFingerprint
import com.norsatia.ui.viewholderfingerprints.ImageTextFingerprint
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.ViewHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduleInEventsCalendarFragment : Hilt_ScheduleInEventsCalendarFragment() {
    override val screenName = ScreenNameTracking.EventsCalendar

    /**
     * Assigned in onCreateView, so every helper below that touches binding must run after that
     * point.
     */
    private lateinit var binding: FragmentScheduleInEventsCalendarBinding

    private val viewModel by viewModels<ScheduleInEventsCalendarViewModel>()

    private val viewHelper by lazy { ViewHelper(context) }

    /**
     * Built lazily on first access from setupAdapter; events are routed to view model callbacks,
     * and rows are diffed by ScheduleInEventsCalendarDiffUtils.
     */
    private val adapter by lazy {
        AbsRecyclerViewAdapter(
            listOf(
                AvailabilityInCalendarListFingerprint(),
                EventPreviewFingerprint(viewModel::onEventClick, viewModel::onWatchEventClick),
                PlaydateOrCareRequestPreviewFingerprint(viewModel::onPlaydateOrCareRequestClick),
                ListHeaderFingerprint(),
                ImageTextFingerprint(),
            ),
            ScheduleInEventsCalendarDiffUtils(),
        )
    }

    /**
     * Registered as a property initializer so it exists before the fragment is started, which the
     * Activity Result API requires. If any requested permission is denied, a dialog offers the app
     * settings; otherwise the list reloads and the calendar syncs.
     */
    private val requestCalendarsPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.any { it == false }) {
            AlertUI.showDialog(requireContext(), 130,
                actionListener = { _, _ -> NavigationHelper.toPackageSettings(requireActivity()) })
            return@registerForActivityResult
        }
        viewModel.refresh()
        viewModel.syncCalendar()
    }

    /**
     * Row spacing keyed by view type, which assumes the adapter reports each fingerprint's
     * layoutRes as the item view type.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        val listHeaderViewType = ListHeaderFingerprint().layoutRes
        val imageTextViewType = ImageTextFingerprint().layoutRes

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // Views being removed or animated have no adapter position and get no offset.
            if (position == RecyclerView.NO_POSITION) return
            val viewType = parent.adapter?.getItemViewType(position)
            when (viewType) {
                // Headers get 20 on each side and 24 on top, each converted by toPixel, plus the
                // view's translation truncated to an Int; with a translationY of 3.7, the top
                // inset is toPixel(24) + 3.
                listHeaderViewType -> {
                    outRect.set(
                        viewHelper.toPixel(20) + view.translationX.toInt(),
                        viewHelper.toPixel(24) + view.translationY.toInt(),
                        viewHelper.toPixel(20) + view.translationX.toInt(),
                        viewHelper.toPixel(0) + view.translationY.toInt(),
                    )
                }
                imageTextViewType -> {
                    // Image-text rows get only a top gap and stay full width.
                    outRect.set(0, viewHelper.toPixel(64), 0, 0)
                }
                else -> {
                    // All other rows get 16 on each side and 10 on top, with no bottom inset.
                    outRect.set(
                        viewHelper.toPixel(16) + view.translationX.toInt(),
                        viewHelper.toPixel(10) + view.translationY.toInt(),
                        viewHelper.toPixel(16) + view.translationX.toInt(),
                        0,
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentScheduleInEventsCalendarBinding.inflate(inflater, container, false)
        binding.swipeContainer.setColorSchemeResources(R.color.primary)
        // Must run before the layout listener, because that listener casts rvEvents.layoutManager
        // to LinearLayoutManager, and the cast would fail while the manager is still null.
        setupAdapter()
        setupCalendarOnLayoutChangeListener()
        return binding.root
    }

    // Pushes the list and the refresh indicator below the calendar hint once its height is known.
    private fun setupCalendarOnLayoutChangeListener() {
        val calendarView = binding.tvEnableGoogleCalendarHint
        // If the hint is already measured, the offsets are applied at once; otherwise a one-shot
        // listener applies them after the first layout pass.
        if (calendarView.isLaidOut && !calendarView.isLayoutRequested) {
            // For a hint 120px tall, the list gets 120px of top padding and the spinner travels
            // from 120px to 240px.
            binding.rvEvents.setPadding(binding.rvEvents.paddingLeft, viewHelper.toPixel(0) + calendarView.height, binding.rvEvents.paddingRight, binding.rvEvents.paddingBottom)
            val rvFirstItemIndex = (binding.rvEvents.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // findFirstVisibleItemPosition returns NO_POSITION (-1) when the list is empty, so no
            // scroll is attempted.
            if (rvFirstItemIndex >= 0) {
                binding.rvEvents.smoothScrollToPosition(rvFirstItemIndex)
            }
            binding.swipeContainer.setProgressViewOffset(true, calendarView.height, calendarView.height * 2)
        } else {
            calendarView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removed on its first call so later layout changes of the hint don't reapply
                    // padding or scroll again.
                    view.removeOnLayoutChangeListener(this)
                    binding.rvEvents.setPadding(binding.rvEvents.paddingLeft, viewHelper.toPixel(0) + calendarView.height, binding.rvEvents.paddingRight, binding.rvEvents.paddingBottom)
                    val rvFirstItemIndex = (binding.rvEvents.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (rvFirstItemIndex >= 0) {
                        binding.rvEvents.smoothScrollToPosition(rvFirstItemIndex)
                    }
                    binding.swipeContainer.setProgressViewOffset(true, calendarView.height, calendarView.height * 2)
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFlowListeners()
        setupViewListeners()
    }

    private fun setupViewListeners() {
        binding.swipeContainer.setOnRefreshListener { viewModel.refresh() }
        // Each chip writes its checked state straight into the matching view model flow, which
        // filters the list.
        binding.chipCareRequests.setOnCheckedChangeListener { _, isChecked -> viewModel.isCareRequestIncludedFlow.value = isChecked }
        binding.chipPlaydates.setOnCheckedChangeListener { _, isChecked -> viewModel.isPlaydateIncludedFlow.value = isChecked }
        binding.chipEvents.setOnCheckedChangeListener { _, isChecked -> viewModel.isEventIncludedFlow.value = isChecked }
        binding.chipGoogleCalendar.setOnCheckedChangeListener { _, isChecked -> viewModel.isCalendarEventIncludedFlow.value = isChecked }
        binding.chipWeeklyAvailability.setOnCheckedChangeListener { _, isChecked -> viewModel.isWeeklyAvailabilityIncludedFlow.value = isChecked }
        binding.tvEnableGoogleCalendarHint.setSingleClickListener {
            // When a rationale is due, the dialog pointing to app settings is shown instead of the
            // system permission prompt.
            val shouldProvideRationale = shouldShowRequestPermissionRationale(
                Manifest.permission.READ_CALENDAR
            )
            if (shouldProvideRationale) {
                AlertUI.showDialog(requireContext(), 130,
                    actionListener = { _, _ -> NavigationHelper.toPackageSettings(requireActivity()) })
            } else {
                // Both calendar permissions are requested together, and the result callback treats
                // any single denial as a failure.
                requestCalendarsPermission.launch(
                    arrayOf(
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR
                    )
                )
            }
        }
    }

    private fun setupFlowListeners() {
        listenToAlerts(viewModel)
        listenToNavigationFlow(viewModel)
        // Any emission stops the pull-to-refresh spinner, whatever the emitted value is.
        collect(viewModel.loadingFlow) {
            binding.swipeContainer.isRefreshing = false
        }
        collect(viewModel.eventsFlow) { eventsUi ->
            binding.rvEvents.removeItemDecoration(itemDecoration)
            adapter.update(eventsUi.events)
            binding.rvEvents.addItemDecoration(itemDecoration)
            (binding.rvEvents.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                eventsUi.itemIndexToScroll,
                0
            )
        }
        // The group id is passed only for Group events and the channel id only for Channel events;
        // the other argument is null.
        collect(viewModel.eventToNavigateToFlow) { eventDomain ->
            NavigationHelper.toVirtualEvent(
                requireActivity(),
                eventDomain.id,
                (eventDomain as? EventDomain.Group)?.hostGroup?.id,
                (eventDomain as? EventDomain.Channel)?.hostChannel?.id
            )
        }
        collect(viewModel.careRequestIdToNavigateToFlow) { careRequestId ->
            NavigationHelper.toCareRequestDetailsActivity(requireActivity(), careRequestId, false)
        }
        collect(viewModel.playdateIdToNavigateToFlow) { playdateId ->
            NavigationHelper.toPlaydateInfoActivity(
                requireActivity(),
                playdateId
            )
        }
        // The hint and the calendar chip are never shown together: the chip appears only once the
        // hint is hidden.
        collect(viewModel.isEnableGoogleCalendarHintVisibleFlow) { isVisible ->
            binding.tvEnableGoogleCalendarHint.isVisible = isVisible
            binding.chipGoogleCalendar.isVisible = !isVisible
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list also reloads after the user returns from settings or a
        // details screen.
        viewModel.refresh()
    }

    private fun setupAdapter() {
        binding.rvEvents.adapter = adapter
        binding.rvEvents.layoutManager = LinearLayoutManager(requireContext())
        binding.rvEvents.addItemDecoration(itemDecoration)
    }

    /**
     * Two rows count as the same item whenever they share a UI class, whatever their content;
     * areContentsTheSame then decides between keeping a row and rebinding it.
     */
    private inner class ScheduleInEventsCalendarDiffUtils : AbsDiffUtilsGetter<Model.Ui> {
        override fun get(
            old: List<Model.Ui>,
            new: List<Model.Ui>,
        ): DiffUtil.Callback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = old.size

            override fun getNewListSize(): Int = new.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = old[oldItemPosition]
                val newItem = new[newItemPosition]
                // Given old [Header, Event A] and new [Header, Event B], both pairs match here, so
                // DiffUtil reports Event A as changed in place rather than removed and inserted.
                return (oldItem is AvailabilityInCalendarListUi && newItem is AvailabilityInCalendarListUi) ||
                        (oldItem is EventPreviewUi && newItem is EventPreviewUi) ||
                        (oldItem is PlaydateOrCareRequestPreviewUi && newItem is PlaydateOrCareRequestPreviewUi) ||
                        (oldItem is ListHeaderUi && newItem is ListHeaderUi) ||
                        (oldItem is ImageTextUi && newItem is ImageTextUi)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Relies on equals of the UI models, which for data classes compares every
                // property.
                return old[oldItemPosition] == new[newItemPosition]
            }
        }
    }
}
