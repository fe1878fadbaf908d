/*
 * Lists an organisation's members for selection and submits the selected members. The view model
 * is built by an injected factory with the organisation id from the navigation arguments. Member
 * taps go from the adapter to the view model, which publishes the member list and the add button's
 * enabled state as flows that this fragment collects. Alerts, loading and a close signal from the
 * view model are wired up through shared helpers.
 */
package com.norsatia.ui.organisation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norsatia.databinding.FragmentOrganisationAddMembersBinding
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.utils.setSingleClickListener
import com.norsatia.viewmodels.OrganisationAddMembersViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrganisationAddMembersFragment : Hilt_OrganisationAddMembersFragment() {

    override val screenName: ScreenNameTracking? = null

    private lateinit var binding: FragmentOrganisationAddMembersBinding

    @Inject
    lateinit var factory: OrganisationAddMembersViewModel.Factory

    /**
     * Lazy because the adapter's click callback refers to viewModel, which is itself created only
     * on first access.
     */
    private val adapter by lazy {
        OrganisationSelectableMemberRecyclerViewAdapter(viewModel::onMemberClick)
    }

    /**
     * Created on first access in onViewCreated, after Hilt has injected factory. The organisation
     * id comes from the navigation args.
     */
    private val viewModel: OrganisationAddMembersViewModel by viewModels {
        OrganisationAddMembersViewModel.provideFactory(factory, args.organisationId)
    }

    private val args: OrganisationAddMembersFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and assigned only here, so the listener setup in onViewCreated
        // depends on onCreateView having run first.
        binding = FragmentOrganisationAddMembersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupFlowListeners()

        // Setup Recycler
        binding.rvMembers.adapter = adapter
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Submits the current selection through the view model. Whether the button can be tapped
        // is driven by isAddMembersButtonEnabledFlow below.
        binding.buttonAddMembers.setSingleClickListener {
            viewModel.onAddMembersClick()
        }
    }

    private fun setupFlowListeners() {
        listenToAlerts(viewModel)
        listenToLoading(viewModel)
        // Passes the nav controller so that a close signal from the view model can leave this
        // screen.
        listenToCloseFragmentFlow(viewModel, findNavController())

        // Each emitted member list replaces the adapter's contents through update.
        collect(viewModel.membersFlow) { members ->
            adapter.update(members)
        }

        collect(viewModel.isAddMembersButtonEnabledFlow) {
            binding.buttonAddMembers.isEnabled = it
        }
    }
}
