/*
 * Shows one organisation's profile screen. After inflating its layout, the fragment subscribes to
 * a set of view-model flows, and each flow drives one part of the view: toolbar title, picture,
 * text fields, channel and group lists, and the editing buttons. The view model is keyed by the
 * organisation id from the navigation arguments. Most clicks navigate onward with that same id,
 * while the link click is handed to the view model. Every onResume asks the view model to refresh,
 * so data is requested again whenever the screen returns to the foreground.
 */
package com.norsatia.ui.organisation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norsatia.R
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.databinding.FragmentOrganisationBinding
import com.norsatia.helpers.NavigationHelper
import com.norsatia.models.channel.ChannelItemRecyclerViewAdapter
import com.norsatia.ui.base.setText
import com.norsatia.ui.network.groups.GroupsListRecyclerViewAdapter
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener
import com.norsatia.viewmodels.OrganisationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrganisationFragment : Hilt_OrganisationFragment() {
    override val screenName = null

    @Inject
    lateinit var viewModelFactory: OrganisationViewModel.Factory

    private val args by navArgs<OrganisationFragmentArgs>()
    /**
     * The factory lambda runs lazily on first access, which reads args.organisationId from the
     * fragment arguments at that moment, so the view model must not be touched before the fragment
     * has its arguments.
     */
    private val viewModel: OrganisationViewModel by viewModels {
        OrganisationViewModel.provideFactory(
            viewModelFactory,
            args.organisationId
        )
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * and the flow and click setup in onViewCreated rely on it already being set.
     */
    private lateinit var binding: FragmentOrganisationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrganisationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFlowListeners()
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after the view is created, not only when
        // coming back from another screen.
        viewModel.refresh()
    }

    private fun setupClickListeners() {
        binding.buttonEdit.setSingleClickListener {
            OrganisationFragmentDirections.toEditOrganisationFragment(args.organisationId).let {
                findNavController().navigate(it)
            }
        }
        binding.containerOrganisationMembers.setSingleClickListener {
            OrganisationFragmentDirections.toOrganisationMembersFragment(args.organisationId).let {
                findNavController().navigate(it)
            }
        }
        // The navigation icon finishes the whole hosting activity instead of popping the
        // navigation back stack.
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        binding.tvLink.setSingleClickListener {
            viewModel.onOrganisationLinkClick()
        }
        // Both group buttons share createOrganisationGroup, so they lead to the same destination
        // with the same organisation id.
        binding.buttonCreateGroup.setSingleClickListener {
            createOrganisationGroup()
        }
        binding.buttonAddGroup.setSingleClickListener {
            createOrganisationGroup()
        }
    }

    private fun createOrganisationGroup() {
        findNavController().navigate(
            OrganisationFragmentDirections.toCreateOrganisationAssociatedGroupFragment(
                args.organisationId
            )
        )
    }

    private fun setupFlowListeners() {
        listenToLoading(viewModel)
        listenToAlerts(viewModel)
        listenToFinishActivity(viewModel)
        listenToNavigationFlow(viewModel)

        // The title is resolved against the current context on each emission.
        collect(viewModel.toolbarTitleFlow) {
            binding.toolbar.title = it.getString(requireContext())
        }
        collect(viewModel.organisationImageFlow) { imageUrl ->
            ImageLoader.loadImage(
                binding.ivOrganisationPicture,
                imageUrl,
                R.drawable.stripes_light
            )
        }
        collect(viewModel.organisationTitleFlow) {
            binding.tvTitle.setText(it)
        }
        collect(viewModel.organisationLocationFlow) { location ->
            binding.tvLocation.setText(location)
        }
        collect(viewModel.organisationLinkFlow) { link ->
            binding.tvLink.setText(link)
        }
        collect(viewModel.membersCountFlow) { membersCount ->
            binding.tvMemberCount.setText(membersCount)
        }
        // A fresh adapter is built for every emitted list. An empty list shows the no-channels
        // label and hides the recycler, and any non-empty list does the reverse.
        collect(viewModel.organisationChannelsFlow) { list ->
            binding.rvChannels.adapter = ChannelItemRecyclerViewAdapter(list) {
                NavigationHelper.toChannelActivity(activity, it)
            }.also { it.notifyDataSetChanged() }
            val isChannelsListEmpty = list.isEmpty()
            binding.tvNoChannelsLabel.visibility =
                if (isChannelsListEmpty) View.VISIBLE else View.GONE
            binding.rvChannels.visibility =
                if (isChannelsListEmpty) View.GONE else View.VISIBLE
        }
        collect(viewModel.organisationGroupsFlow) { groups ->
            val isGroupsListEmpty = groups.isEmpty()
            binding.containerNoOrganisationGroups.visibility =
                if (isGroupsListEmpty) View.VISIBLE else View.GONE
            binding.rvGroups.visibility =
                if (isGroupsListEmpty) View.GONE else View.VISIBLE

            // Browsing a group opens its profile using the group's _id.
            val clickMode = GroupsListRecyclerViewAdapter.ClickMode.Browse {
                NavigationHelper.toGroupsProfile(this@OrganisationFragment.activity, it._id)
            }

            // Passing false to swapAdapter lets the new adapter reuse the views already attached
            // instead of removing and recycling them first. The adapter receives a mutable copy of
            // the emitted list.
            binding.rvGroups.swapAdapter(
                GroupsListRecyclerViewAdapter(
                    analytics,
                    clickMode,
                    groups.toMutableList(),
                    requireContext(),
                    false
                ) {
                    // The trailing callback only logs an analytics event and does not alter the
                    // displayed groups.
                    analytics.logEvent(AnalyticsEvent.GroupLeft())
                },
                false
            )
        }
        // One flag shows or hides all three editing buttons together: create group, edit and add
        // group.
        collect(viewModel.isEditButtonVisibleFlow) {
            binding.buttonCreateGroup.visibility = if (it) View.VISIBLE else View.GONE
            binding.buttonEdit.visibility = if (it) View.VISIBLE else View.GONE
            binding.buttonAddGroup.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
