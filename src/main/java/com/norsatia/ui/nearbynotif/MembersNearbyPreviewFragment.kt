/*
 * Shows a list of nearby members fed by MembersNearbyViewModel, which is built with the isPreview
 * flag passed through newInstance. Once the view exists, the fragment collects the view model's
 * flows to fill the count label, the see-all button, the list and any dialog, then wires clicks
 * and the RecyclerView. The root stays hidden until a non-empty list arrives. The header toggles
 * the list, and see-all opens MembersNearbyPreviewActivity.
 */
package com.norsatia.ui.nearbynotif

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsatia.R
import com.norsatia.databinding.FragmentMembersNearbyPreviewBinding
import com.norsatia.ui.GenericInboxRecyclerViewAdapter
import com.norsatia.ui.base.setText
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MembersNearbyPreviewFragment : Hilt_MembersNearbyPreviewFragment() {

    companion object {
        private const val KEY_IS_PREVIEW = "KEY_IS_PREVIEW"

        /**
         * Keeps the flag in arguments so it survives the system recreating the fragment.
         */
        fun newInstance(isPreview: Boolean) = MembersNearbyPreviewFragment().apply {
            arguments = bundleOf(KEY_IS_PREVIEW to isPreview)
        }
    }

    /**
     * Falls back to true when there are no arguments, so a bare constructor behaves as the
     * preview.
     */
    private val isPreview: Boolean by lazy { arguments?.getBoolean(KEY_IS_PREVIEW) ?: true }
    private lateinit var binding: FragmentMembersNearbyPreviewBinding

    override val screenName: Nothing? = null

    /**
     * Built on first use, which comes after Hilt has injected factory, since viewModel::onLoadMore
     * reads the view model at that point.
     */
    private val adapter: GenericInboxRecyclerViewAdapter by lazy {
        GenericInboxRecyclerViewAdapter(::onMemberNearbyClick, viewModel::onLoadMore)
    }

    @Inject
    lateinit var factory: MembersNearbyViewModel.Factory
    /**
     * The factory receives isPreview, so the view model knows which mode it serves.
     */
    private val viewModel: MembersNearbyViewModel by viewModels {
        MembersNearbyViewModel.provideFactory(factory, isPreview)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMembersNearbyPreviewBinding.inflate(inflater, container, false)
        // Revealed only by the members collector on a non-empty list; an empty list leaves it
        // hidden, and nothing hides it again.
        binding.root.isVisible = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFlowListeners()
        setupClickListeners()
        setupRecyclerView()
        // In the non-preview mode the collapsible header and shadow are removed, so the list
        // cannot be collapsed there.
        if (!isPreview) {
            hideAdditionalLayoutDecorations()
        }
    }

    private fun setupFlowListeners() {
        collect(viewModel.membersNearbyCounterFlow) { totalItemsCount ->
            binding.tvMembersNearbyCount.setText(totalItemsCount)
        }
        collect(viewModel.isSeeAllNearbyButtonVisible) { isVisible ->
            binding.buttonSeeAllNearby.isVisible = isVisible
        }
        collect(viewModel.membersNearbyPreviewFlow) { members ->
            if (members.isNotEmpty()) {
                binding.root.isVisible = true
            }
            adapter.update(members)
        }
        collect(viewModel.communityFinderDialogFlow) { dialog ->
            dialog.show(parentFragmentManager, "nearby-member-dialog")
        }
    }

    private fun setupRecyclerView() {
        with(binding) {
            rvMembersNearby.layoutManager = LinearLayoutManager(context)
            rvMembersNearby.addItemDecoration(DividerItemDecoration(requireContext()))
            rvMembersNearby.adapter = adapter
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            // The 300 ms throttle stops quick double taps from flipping the list twice. Each tap
            // flips the list's visibility and shows the bottom chevron when expanded, the end
            // chevron when collapsed.
            containerNewMembersNearby.setSingleClickListener(throttlePeriod = 300L) {
                rvMembersNearby.isVisible = rvMembersNearby.isVisible.not()
                val isRecyclerViewVisible = rvMembersNearby.isVisible
                tvMembersNearbyCount.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (isRecyclerViewVisible) R.drawable.ic_chevron_bottom
                    else R.drawable.ic_chevron_end,
                    0
                )
            }
            buttonSeeAllNearby.setSingleClickListener {
                val intent = Intent(requireActivity(), MembersNearbyPreviewActivity::class.java)
                requireActivity().startActivity(intent)
            }
        }
    }

    private fun onMemberNearbyClick(id: String) {
        viewModel.onMemberNearbyClick(id)
    }

    private fun hideAdditionalLayoutDecorations() = with(binding) {
        containerNewMembersNearby.isVisible = false
        bottomShadow.isVisible = false
    }
}
