/*
 * Shows an events tab for either a group or a hub as three lists: active, past and draft events.
 * newInstance stores the isGroup flag in the arguments, and onViewCreated reads it to fetch the
 * matching activity-scoped view model. It then wires click listeners, subscribes to the view
 * model's flows and attaches the three adapters. The flows drive the list contents, the events
 * counter, whether the past and draft sections show, whether their lists are expanded and which
 * end icon each section header carries. Clicks on events, section headers and the create button
 * are passed back to the view model.
 */
package com.norsatia.ui.genericgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.norsatia.databinding.FragmentGenericGroupTabEventsBinding
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.setText
import com.norsatia.ui.hubs.HubDetailViewModel
import com.norsatia.utils.setSingleClickListener
import com.norsatia.viewmodels.GroupPageViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenericGroupTabEventsFragment : Hilt_GenericGroupTabEventsFragment() {
    override val screenName: ScreenNameTracking = ScreenNameTracking.GroupEvents

    /**
     * Read once, on first access. It throws only when the fragment has no arguments at all; a
     * bundle without the key yields false, which selects the hub view model. Create the fragment
     * through newInstance so the flag is set.
     */
    private val isGroup: Boolean by lazy {
        arguments?.getBoolean(KEY_IS_GROUP) ?: throw IllegalArgumentException()
    }
    private lateinit var binding: FragmentGenericGroupTabEventsBinding
    /**
     * Assigned in initViewModel during onViewCreated. Because it is lateinit, any earlier use,
     * including by the collectors or adapter callbacks, would throw.
     */
    lateinit var viewModel: GenericGroupViewModel

    /**
     * Built lazily on first attachment in onViewCreated. The lambdas read viewModel when a click
     * happens, not when the adapter is built. Only this adapter gets a create-event callback, and
     * only the draft adapter gets a delete callback.
     */
    private val activeEventsAdapter: GenericGroupEventsAdapter by lazy {
        GenericGroupEventsAdapter(
            onEventClick = { viewModel.onEventClick(requireContext(), it) },
            onCreateEventClick = { viewModel.onCreateEvent(requireContext()) }
        )
    }
    private val pastEventsAdapter: GenericGroupEventsAdapter by lazy {
        GenericGroupEventsAdapter(onEventClick = { viewModel.onEventClick(requireContext(), it) })
    }
    private val draftEventsAdapter: GenericGroupEventsAdapter by lazy {
        GenericGroupEventsAdapter(
            onEventClick = { viewModel.onEventClick(requireContext(), it) },
            onEventDeleteClick = { viewModel.onEventDeleteClick(it) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGenericGroupTabEventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because the listener and flow setup below both dereference viewModel.
        initViewModel()
        setupClickListeners()
        setupFlowListeners()
        binding.rvActiveEvents.adapter = activeEventsAdapter
        binding.rvPastEvents.adapter = pastEventsAdapter
        binding.rvDraftEvents.adapter = draftEventsAdapter
    }

    private fun setupClickListeners() {
        binding.buttonCreateEvent.setOnClickListener { viewModel.onCreateEvent(requireActivity()) }
        binding.buttonCreateEvent.setSingleClickListener { viewModel.onCreateEvent(requireActivity()) }

        binding.sectionPastEvents.setSingleClickListener { viewModel.onPastEventsContainerClick() }
        binding.sectionDraftEvents.setSingleClickListener { viewModel.onDraftEventsContainerClick() }
    }

    private fun setupFlowListeners() {
        // The subactions layout and its divider are toggled together, so the divider never shows
        // on its own.
        collect(viewModel.eventSubactionsVisibilityFlow) { isVisible ->
            binding.layoutEventsSubactions.isVisible = isVisible
            binding.eventsDivider.isVisible = isVisible
        }
        collect(viewModel.eventsCounterFlow) {
            binding.tvEventsCount.setText(it)
        }

        // Active Events Section
        collect(viewModel.activeEventsFlow) {
            activeEventsAdapter.update(it)
        }

        // Past Events Section
        collect(viewModel.pastEventsFlow) {
            pastEventsAdapter.update(it)
        }
        collect(viewModel.isSectionPastEventsVisibleFlow) { isVisible ->
            binding.sectionPastEvents.isVisible = isVisible
            binding.dividerPastEvents.isVisible = isVisible
        }
        collect(viewModel.isSectionPastEventsOpenFlow) { isVisible ->
            binding.rvPastEvents.isVisible = isVisible
        }
        // The icon goes in the right-hand slot. Passing null for the other three slots clears any
        // drawables there.
        collect(viewModel.pastEventsSectionsIconIdFlow) { iconId ->
            binding.sectionPastEvents.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(requireContext(), iconId), null)
        }

        // Draft Events Section
        collect(viewModel.draftEventsFlow) {
            draftEventsAdapter.update(it)
        }
        collect(viewModel.isSectionDraftEventsVisibleFlow) { isVisible ->
            binding.sectionDraftEvents.isVisible = isVisible
            binding.dividerDraftEvents.isVisible = isVisible
        }
        collect(viewModel.isSectionDraftEventsOpenFlow) { isVisible ->
            binding.rvDraftEvents.isVisible = isVisible
        }
        collect(viewModel.draftEventsSectionsIconIdFlow) { iconId ->
            binding.sectionDraftEvents.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(requireContext(), iconId), null)
        }
    }

    private fun initViewModel() {
        viewModel = if (isGroup) {
            // Scoped to the activity, so this tab shares the same instance that the host and other
            // fragments get from the same provider. Either type is used through
            // GenericGroupViewModel.
            ViewModelProvider(requireActivity())[GroupPageViewModel::class]
        } else {
            ViewModelProvider(requireActivity())[HubDetailViewModel::class]
        }
    }

    companion object {
        private const val KEY_IS_GROUP = "KEY_IS_GROUP"

        @JvmStatic
        fun newInstance(isGroup: Boolean) = GenericGroupTabEventsFragment().apply {
            arguments = bundleOf(KEY_IS_GROUP to isGroup)
        }
    }
}
