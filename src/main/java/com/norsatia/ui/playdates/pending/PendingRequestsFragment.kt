/*
 * Shows the pending requests list and is driven entirely by PendingRequestsViewModel. In
 * onViewCreated the fragment connects the adapter, the empty state, chat navigation, loading and
 * alerts to the ViewModel's flows. Accept and decline go to the ViewModel, and tapping a row opens
 * the care-request or playdate screen for its id. refresh, required by RefreshableFragment,
 * forwards to the ViewModel.
 */
package com.norsatia.ui.playdates.pending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.helpers.NavigationHelper
import com.norsatia.models.GenericPendingRequestUi
import com.norsatia.ui.RefreshableFragment
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.viewmodels.PendingRequestsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The pending care requests and playdate invitations under the pending tab. The parent's
 * incoming/outgoing chips reach it as fragment results under [REQUEST_KEY_FILTER_REQUESTS].
 */
@AndroidEntryPoint
class PendingRequestsFragment : Hilt_PendingRequestsFragment(), RefreshableFragment {

    override val screenName: ScreenNameTracking? = null

    private val viewModel by viewModels<PendingRequestsViewModel>()

    /**
     * Built with the fragment rather than with its view, so it survives view recreation and is
     * attached to the new list in each onViewCreated. The lambdas read viewModel only when
     * clicked, so the lazy delegate is not touched during construction.
     */
    private val adapter = PendingRequestsRecyclerViewAdapter(
        onRequestClick = ::openRequest,
        onAcceptClick = { viewModel.onAcceptClick(it) },
        onDeclineClick = { viewModel.onDeclineClick(it) },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_playdates_requests_item_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.list).adapter = adapter
        val emptyState = view.findViewById<View>(R.id.tv_emptyState)

        // Registered on the parent's fragment manager and bound to viewLifecycleOwner, so it stops
        // listening when the view is destroyed. A missing flag counts as true; an empty bundle
        // therefore shows both incoming and outgoing requests.
        parentFragmentManager.setFragmentResultListener(REQUEST_KEY_FILTER_REQUESTS, viewLifecycleOwner) { _, bundle ->
            viewModel.onFilterChanged(
                showIncoming = bundle.getBoolean(KEY_SHOW_INCOMING, true),
                showOutgoing = bundle.getBoolean(KEY_SHOW_OUTGOING, true),
            )
        }

        // Every list emitted by the flow replaces the adapter's content, and isEmptyFlow switches
        // the empty-state view on or off.
        collect(viewModel.pendingRequestsFlow) { adapter.update(it) }
        collect(viewModel.isEmptyFlow) { emptyState.isVisible = it }
        collect(viewModel.navigateToUserChatFlow) { NavigationHelper.toChat(requireContext(), it, false) }
        listenToLoading(viewModel)
        listenToAlerts(viewModel)
    }

    override fun refresh() {
        viewModel.refresh()
    }

    private fun openRequest(request: GenericPendingRequestUi) {
        // Each request kind opens its own screen by the request id.
        when (request) {
            is GenericPendingRequestUi.CareRequest ->
                NavigationHelper.toCareRequestDetailsActivity(requireContext(), request.id, false)
            is GenericPendingRequestUi.PlaydateRequest ->
                NavigationHelper.toPlaydateInfoActivity(requireContext(), request.id)
        }
    }

    companion object {
        /**
         * The sender must use these same key strings; both flags default to true when absent.
         */
        const val REQUEST_KEY_FILTER_REQUESTS = "REQUEST_KEY_FILTER_REQUESTS"
        const val KEY_SHOW_INCOMING = "KEY_SHOW_INCOMING"
        const val KEY_SHOW_OUTGOING = "KEY_SHOW_OUTGOING"
    }
}
