/*
 * Shows a collapsible list of upcoming virtual events whose items, count label and overall
 * visibility all come from flows on the view model. The layout is inflated into a binding, then
 * onViewCreated refreshes the data, attaches a lazily built adapter whose click callbacks forward
 * to the view model, and starts collecting. Tapping the header toggles the list and swaps the
 * chevron on the count label.
 */
package com.norsatia.ui.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.norsatia.R
import com.norsatia.databinding.FragmentUpcomingEventsListBinding
import com.norsatia.ui.RefreshableFragment
import com.norsatia.utils.setSingleClickListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpcomingEventsListFragment : Hilt_UpcomingEventsListFragment(),
    RefreshableFragment {

    private lateinit var binding: FragmentUpcomingEventsListBinding
    internal val viewModel: UpcomingEventsListViewModel by viewModels()

    override val screenName = null

    /**
     * Built on first access in setupRecycler; requireContext in the click callback runs only when
     * an item is clicked, while the fragment is attached.
     */
    private val adapter: VirtualEventsAdapterKT by lazy {
        VirtualEventsAdapterKT(
            onEventClick = { viewModel.onEventClick(requireContext(), it) },
            onAcceptEventClick = { viewModel.onAcceptClick(it) },
            onDeclineEventClick = { viewModel.onDeclineClick(it) },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentUpcomingEventsListBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including when the view is rebuilt after returning from the
        // back stack.
        refresh()
        setupRecycler()

        binding.upcomingEventsLayout.setSingleClickListener {
            // The recycler's visibility is the only record of whether the list is expanded, so a
            // recreated view starts from the layout's initial visibility.
            if (binding.upcomingEventsRecycler.isVisible)
                collapse()
            else
                expand()
        }

        listenToUnverifiedUserDialog(viewModel, binding.composeView)
        listenToNavigationFlow(viewModel)
        listenToLoading(viewModel)
        listenToAlerts(viewModel)

        collect(viewModel.virtualEventsFlow) { adapter.update(it) }
        collect(viewModel.virtualEventsCountFlow) { binding.tvEventsCount.setText(it) }
        // Hides the whole root, so the header and count disappear along with the list when this
        // emits false.
        collect(viewModel.isEventsRecyclerVisibleFlow) { binding.root.isVisible = it }
    }

    override fun refresh() = viewModel.refresh()

    private fun setupRecycler() = binding.upcomingEventsRecycler.run {
        adapter = this@UpcomingEventsListFragment.adapter
        setHasFixedSize(true)
        setItemViewCacheSize(2)
        addItemDecoration(VirtualEventTypePromotionItemDecoration(this@UpcomingEventsListFragment.resources.displayMetrics.density))
    }

    private fun collapse() {
        binding.upcomingEventsRecycler.isGone = true
        // Zeros clear the start, top and bottom drawables, so only the end chevron is shown.
        binding.tvEventsCount.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_chevron_end_tiny,
            0
        )
    }

    private fun expand() {
        binding.upcomingEventsRecycler.isVisible = true
        binding.tvEventsCount.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_chevron_bottom_tiny,
            0
        )
    }
}
