/*
 * Shows incoming friend requests in a list, with accept and decline actions routed to the view
 * model through the adapter's fingerprint. The view model's flows drive the counter, the see-all
 * button, the list and the root's visibility. Two of those flows are also forwarded to the parent
 * as fragment results. The binding is created in onCreateView, and collectors and click listeners
 * are attached only in onViewCreated, after the binding exists.
 */
package com.norsatia.ui.network.friends

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsatia.databinding.FragmentFriendRequestsBinding
import com.norsatia.ui.RefreshableFragment
import com.norsatia.ui.base.AbsRecyclerViewAdapter
import com.norsatia.ui.base.setText
import com.norsatia.ui.network.SeeAllRequestsActivity
import com.norsatia.ui.viewholderfingerprints.FriendRequestFingerprint
import com.norsatia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendRequestsFragment : Hilt_FriendRequestsFragment(), RefreshableFragment {
    private lateinit var binding: FragmentFriendRequestsBinding

    private val viewModel: FriendRequestsViewModel by viewModels()

    override val screenName = null

    /**
     * Lazy, so the bound references below read the view-model delegate only when setupView first
     * touches the adapter, during onCreateView.
     */
    private val adapter by lazy {
        AbsRecyclerViewAdapter(
            listOf(
                FriendRequestFingerprint(
                    onClick = null,
                    onPrimaryClick = viewModel::onButtonPrimaryClick,
                    onSecondaryClick = viewModel::onButtonSecondaryClick
                )
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must be assigned before setupView runs, because setupView reads the lateinit binding and
        // would otherwise throw.
        binding = FragmentFriendRequestsBinding.inflate(inflater, container, false)
        setupView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFlowListeners()
        setupClickListeners()
    }

    /**
     * Only asks the view model to reload; the refreshed data reaches the screen through the flows
     * collected in setupFlowListeners.
     */
    override fun refresh() {
        viewModel.onRefresh()
    }

    private fun setupView() = with(binding) {
        rvFriendsRequest.adapter = adapter
        rvFriendsRequest.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupClickListeners() = with(binding) {
        buttonSeeAllFriends.setSingleClickListener {
            val intent = Intent(context, SeeAllRequestsActivity::class.java)
                .putExtra("isGroupRequests", false)
            // Starts the activity with request code 100 and isGroupRequests set to false.
            startActivityForResult(intent, 100)
        }
    }

    private fun setupFlowListeners() {
        listenToAlerts(viewModel)
        listenToLoading(viewModel)

        // Each emission sends the boolean under REQUEST_KEY_HAS_PENDING and hides the whole root
        // when it is false.
        collect(viewModel.isWorthShowingUiFlow) { isWorthShowingUiFlow ->
            setFragmentResult(
                REQUEST_KEY_HAS_PENDING,
                bundleOf(KEY_HAS_PENDING_REQUESTS to isWorthShowingUiFlow)
            )
            binding.root.isVisible = isWorthShowingUiFlow
        }

        // Sends an empty bundle, so the result key itself is the only signal.
        collect(viewModel.friendsListIsUpdatedFlow) {
            setFragmentResult(
                requestKey = REQUEST_KEY_HAS_ACCEPTED,
                result = bundleOf()
            )
        }

        collect(viewModel.requestCountersFlow) { counters ->
            binding.tvInvitesCounter.setText(counters)
        }

        collect(viewModel.isButtonSeeAllVisible) { isButtonSeeAllVisible ->
            binding.buttonSeeAllFriends.isVisible = isButtonSeeAllVisible
        }

        collect(viewModel.friendRequestsFlow) { friendRequestsFlow ->
            adapter.update(friendRequestsFlow)
        }
    }

    /**
     * Result keys that a listener must register with the same strings.
     */
    companion object {
        const val REQUEST_KEY_HAS_PENDING = "FRIEND_REQUESTS_FRAGMENT_REQUEST_KEY_HAS_PENDING"
        const val REQUEST_KEY_HAS_ACCEPTED = "FRIEND_REQUESTS_FRAGMENT_REQUEST_KEY_HAS_ACCEPTED"
        const val KEY_HAS_PENDING_REQUESTS = "KEY_HAS_PENDING_REQUESTS"
    }
}
