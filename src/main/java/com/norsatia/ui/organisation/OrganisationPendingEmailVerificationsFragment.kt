/*
 * Shows one organisation's pending email invitations as a list in which each entry can be
 * cancelled, and opens a CSV upload screen for inviting more people. The organisation id comes
 * from the navigation arguments and is passed to both the view model and the upload screen. In
 * onViewCreated the fragment first subscribes to the view model's flows, then calls init, then
 * attaches the adapter. Separate flows drive the list contents, the list's visibility and the
 * empty-state hint.
 */
package com.norsatia.ui.organisation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norsatia.databinding.FragmentOrganisationPendingEmailVerificationsBinding
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.utils.setSingleClickListener
import com.norsatia.viewmodels.OrganisationPendingEmailVerificationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrganisationPendingEmailVerificationsFragment : Hilt_OrganisationPendingEmailVerificationsFragment() {

  private val args: OrganisationPendingEmailVerificationsFragmentArgs by navArgs()
  private lateinit var binding: FragmentOrganisationPendingEmailVerificationsBinding
  override val screenName: ScreenNameTracking? = null

  @Inject
  lateinit var viewModelFactory: OrganisationPendingEmailVerificationsViewModel.Factory
  private val viewModel: OrganisationPendingEmailVerificationsViewModel by viewModels {
    // The view model is built with the argument's organisation id, so the injected factory must be
    // set before viewModel is first read.
    OrganisationPendingEmailVerificationsViewModel.provideFactory(viewModelFactory, args.organisationId)
  }

  private val emailAdapter by lazy {
    EmailCSVRecyclerViewAdapter(isDeletable = true, viewModel::onCancelInvitationClick)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentOrganisationPendingEmailVerificationsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupFlowListeners()
    setupClickListeners()
    viewModel.init()
    binding.rvInvitedEmails.adapter = emailAdapter
  }

  private fun setupClickListeners() {
    binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    binding.buttonInviteToOrganisation.setSingleClickListener {
      // The upload screen gets the same organisation id this screen was opened with.
      OrganisationPendingEmailVerificationsFragmentDirections
        .toOrganisationUploadCSVFragment(args.organisationId)
        .let(findNavController()::navigate)
    }
  }

  private fun setupFlowListeners() {
    listenToAlerts(viewModel)
    listenToLoading(viewModel)

    collect(viewModel.pendingEmailsFlow) {
      emailAdapter.update(it)
    }

    collect(viewModel.isRecyclerViewVisibleFlow) {
      binding.rvInvitedEmails.isVisible = it
    }

    // The hint's visibility comes from its own flow, not from the list-visibility flow.
    collect(viewModel.isInviteToOrganisationHintVisibleFlow) {
      binding.containerNoPendingEmailInvitations.isVisible = it
    }
  }
}
