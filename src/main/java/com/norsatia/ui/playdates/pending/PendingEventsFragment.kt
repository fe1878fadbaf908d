/*
 * Shows the user's pending events: a horizontal list of group events and a child
 * PendingRequestsFragment hosted in the layout. The chips either filter the child's requests, via
 * a fragment result carrying both chip states, or write whether group events are included into the
 * view model. On start and on swipe-to-refresh, both the view model and the child fragment are
 * reloaded. Collected flows then feed the adapter, toggle the group section's visibility, stop the
 * refresh spinner and open event details.
 */
package com.norsatia.ui.playdates.pending

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.data.model.EventDomain
import com.norsatia.databinding.FragmentPendingEventsBinding
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.RefreshableFragment
import com.norsatia.ui.base.AbsRecyclerViewAdapter
import com.norsatia.ui.playdates.pending.PendingRequestsFragment.Companion.KEY_SHOW_INCOMING
import com.norsatia.ui.playdates.pending.PendingRequestsFragment.Companion.KEY_SHOW_OUTGOING
import com.norsatia.ui.playdates.pending.PendingRequestsFragment.Companion.REQUEST_KEY_FILTER_REQUESTS
import com.norsatia.ui.viewholderfingerprints.PendingEventFingerprint
import com.norsatia.utils.ui.ViewHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PendingEventsFragment : Hilt_PendingEventsFragment() {
    override val screenName = null

    private lateinit var binding: FragmentPendingEventsBinding

    private val viewModel: PendingEventsViewModel by viewModels()

    /**
     * Built lazily on first use in setupViews; item clicks, accepts and declines go straight to
     * the view model handlers.
     */
    private val adapterGroupEvents by lazy {
        AbsRecyclerViewAdapter(
            fingerprints = listOf(
                PendingEventFingerprint(
                    onClick = viewModel::onPendingEventClick,
                    onAcceptClick = viewModel::onPendingEventAccept,
                    onDeclineClick = viewModel::onPendingEventDecline
                )
            )
        )
    }

    private lateinit var pendingCareRequestsFragment: PendingRequestsFragment

    private val viewHelper by lazy { ViewHelper(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPendingEventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetches the fragment hosted by the container view; the swipe listener relies on this
        // lateinit being set before any refresh.
        pendingCareRequestsFragment = binding.fragmentPendingCareRequests.getFragment()
        setupViews()
        setupViewListeners()
        setupFlowListeners()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so the binding and the hosted child already exist
        // here.
        viewModel.refresh()
        (binding.fragmentPendingCareRequests.getFragment<Fragment>() as RefreshableFragment).refresh()
    }

    private fun setupViews() {
        binding.apply {
            swipeContainer.setColorSchemeResources(R.color.primary)
            rvGroupEvents.adapter = adapterGroupEvents
            val mLayoutManagerSubjects = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            rvGroupEvents.layoutManager = mLayoutManagerSubjects
            rvGroupEvents.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every side of each item gets the same offset, so neighbouring cards end up
                    // twice that far apart; if toPixel(8) returned 24, the gap between two cards
                    // would be 48 pixels.
                    val paddingPixel = viewHelper.toPixel(8)
                    outRect.set(paddingPixel, paddingPixel, paddingPixel, paddingPixel)
                }
            })
        }
    }

    private fun setupViewListeners() {
        binding.apply {
            swipeContainer.setOnRefreshListener {
                viewModel.refresh()
                pendingCareRequestsFragment.refresh()
            }
            // Each chip sends the full filter, reading the other chip's current state, so the
            // receiver never keeps a stale half of the filter. The result goes to this fragment's
            // child manager, where the hosted requests fragment can listen for that key.
            chipIncoming.setOnCheckedChangeListener { _, isChecked ->
                childFragmentManager.setFragmentResult(
                    REQUEST_KEY_FILTER_REQUESTS,
                    bundleOf(KEY_SHOW_INCOMING to isChecked, KEY_SHOW_OUTGOING to chipOutgoing.isChecked)
                )
            }
            chipOutgoing.setOnCheckedChangeListener { _, isChecked ->
                childFragmentManager.setFragmentResult(
                    REQUEST_KEY_FILTER_REQUESTS,
                    bundleOf(KEY_SHOW_OUTGOING to isChecked, KEY_SHOW_INCOMING to chipIncoming.isChecked)
                )
            }
            // Only this chip writes to the view model; it does not touch the child fragment's
            // filter.
            chipGroupEvents.setOnCheckedChangeListener { _, isChecked ->
                viewModel.isPendingGroupEventsIncludedFlow.value = isChecked
            }
        }
    }

    private fun setupFlowListeners() {
        listenToAlerts(viewModel)
        listenToUnverifiedUserDialog(viewModel, binding.composeView)
        // Any emission hides the spinner, whatever its value, covering both pull-to-refresh and
        // onStart reloads.
        collect(viewModel.loadingFlow) {
            binding.swipeContainer.isRefreshing = false
        }
        collect(viewModel.pendingGroupEventsFlow) {
            adapterGroupEvents.update(it)
        }
        collect(viewModel.isPendingGroupEventsVisibleFlow) {
            binding.containerGroupPendingEvents.isVisible = it
        }
        // The host id is taken from a Group event's host group or a Channel event's host channel;
        // for any other event type both arguments are null.
        collect(viewModel.navigateToVirtualEventDetailsFlow) { eventDetails ->
            NavigationHelper.toVirtualEvent(
                requireContext(),
                eventDetails.id,
                (eventDetails as? EventDomain.Group)?.hostGroup?.id,
                (eventDetails as? EventDomain.Channel)?.hostChannel?.id
            )
        }
    }
}
