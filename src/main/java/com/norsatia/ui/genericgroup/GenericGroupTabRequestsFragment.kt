/*
 * Shows a group's care-request tab: a request list, a request counter, an empty-state label and a
 * dismissible hint, all driven by flows from a view model shared at activity scope. The view is
 * inflated in onCreateView, and onViewCreated then attaches the adapter, the click listeners and
 * the flow collectors. Tapping a list item opens that request's details, its two buttons are
 * passed to the view model, and the post button opens care search for this group.
 */
package com.norsatia.ui.genericgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.norsatia.R
import com.norsatia.databinding.FragmentGenericGroupTabRequestsBinding
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.base.AbsRecyclerViewAdapter
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.viewholderfingerprints.GroupCareRequestPreviewFingerprint
import com.norsatia.utils.setSingleClickListener
import com.norsatia.viewmodels.GroupPageViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.norsatia.ui.base.AbsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenericGroupTabRequestsFragment : AbsFragment() {

    /**
     * No screen name is supplied for tracking on this tab.
     */
    override val screenName: ScreenNameTracking? = null

    // Shared with the hosting activity's group page
    private val viewModel: GenericGroupViewModel by activityViewModels<GroupPageViewModel>()

    /**
     * It is set in onCreateView, and reading it before that throws.
     */
    private lateinit var binding: FragmentGenericGroupTabRequestsBinding

    /**
     * It is created lazily on first use in initCareRequestsAdapter. requireActivity in the item
     * click runs only when a row is tapped.
     */
    private val careRequestsAdapter: AbsRecyclerViewAdapter by lazy {
        AbsRecyclerViewAdapter(
            fingerprints = listOf(
                GroupCareRequestPreviewFingerprint(
                    onClick = {
                        NavigationHelper.toCareRequestDetailsActivity(requireActivity(), it.requestId)
                    },
                    onPrimaryClick = viewModel::onGroupCareRequestButtonPrimaryClick,
                    onSecondaryClick = viewModel::onGroupCareRequestButtonSecondaryClick
                ),
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGenericGroupTabRequestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCareRequestsAdapter()
        setupClickListeners()
        setupFlowListeners()
    }

    private fun initCareRequestsAdapter() {
        binding.rvCareRequests.adapter = careRequestsAdapter
        // With no item animator, each list update is drawn without item animations.
        binding.rvCareRequests.itemAnimator = null
    }

    private fun setupFlowListeners() {
        collect(viewModel.careRequestsCounter) {
            // A null or blank counter hides the label. The text is set only when the counter is
            // non-blank, so a hidden label keeps its last text.
            binding.tvRequestCount.isVisible = !it.isNullOrBlank()
            if (!it.isNullOrBlank()) {
                binding.tvRequestCount.text = it
            }
        }
        collect(viewModel.careRequestsFlow) {
            careRequestsAdapter.update(it)
            // The "no pending" label appears only when the latest list is empty.
            binding.tvNoPendingEvents.isVisible = it.isEmpty()
        }
        collect(viewModel.isCareRequestsHintVisibleFlow) {
            binding.containerRequestHint.isVisible = it
        }
    }

    private fun setupClickListeners() {
        binding.buttonPostCareRequest.setSingleClickListener {
            // The tap does nothing until the group is loaded with a non-null _id and title.
            viewModel.group?._id ?: return@setSingleClickListener
            viewModel.group?.title ?: return@setSingleClickListener
            NavigationHelper.toSearchCareActivity(
                requireActivity(),
                viewModel.genericGroupId,
                viewModel.genericGroupTitle
            )
        }

        binding.buttonHint.setSingleClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(requireContext().getString(R.string.Group_care_requests_explanation))
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog?.dismiss()
                }
                .show()
        }

        binding.buttonRequestHintHide.setSingleClickListener {
            // Hiding goes through the view model, and the container then follows
            // isCareRequestsHintVisibleFlow.
            viewModel.onHideHintClick()
        }
    }
}
