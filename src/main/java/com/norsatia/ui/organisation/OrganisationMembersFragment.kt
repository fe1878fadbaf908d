/*
 * Shows the admins and members of one organisation, whose id comes from the navigation arguments
 * and is handed to a view model built through an assisted factory. onCreateView inflates the
 * layout and onViewCreated starts the view model, registers the flow collectors and click
 * listeners, then attaches both adapters. The view model's flows fill the two lists and toggle
 * headers, add buttons and the empty state. Both add buttons open a bottom menu whose actions
 * navigate to adding a member, show an email invite dialog or navigate to CSV upload.
 */
package com.norsatia.ui.organisation

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norsatia.databinding.FragmentOrganisationMembersBinding
import com.norsatia.databinding.LayoutEditTextForDialogBinding
import com.norsatia.enums.Alerts
import com.norsatia.enums.toBottomMenuButtons
import com.norsatia.ui.BottomMenuConfig
import com.norsatia.ui.BottomMenuDialogFragment
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.utils.setSingleClickListener
import com.norsatia.viewmodels.OrganisationMembersViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrganisationMembersFragment : Hilt_OrganisationMembersFragment() {

    /**
     * Assigned in onCreateView, and every listener and collector below reads it, so touching it
     * before the view exists throws.
     */
    private lateinit var binding: FragmentOrganisationMembersBinding

    override val screenName: ScreenNameTracking? = null

    private val args: OrganisationMembersFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: OrganisationMembersViewModel.Factory

    /**
     * The factory lambda runs on first access to viewModel, after Hilt has injected
     * viewModelFactory, and passes the organisationId argument into the assisted factory.
     */
    private val viewModel: OrganisationMembersViewModel by viewModels {
        OrganisationMembersViewModel.provideFactory(
            assistedFactory = viewModelFactory,
            organisationId = args.organisationId
        )
    }

    // Clicks on admin entries are ignored
    private val adapterAdmins by lazy {
        OrganisationMembersAdminsRecyclerViewAdapter { }
    }

    private val adapterMembers by lazy {
        // Context menu clicks on a member row go straight to the view model, which decides what
        // follows.
        OrganisationMembersRecyclerViewAdapter(viewModel::onMemberContextMenuClick)
    }

    /**
     * Built lazily on first open and then reused. The three lambdas are given to
     * toBottomMenuButtons in order: navigate to add member, email invite dialog, then navigate to
     * CSV upload.
     */
    private val bottomDialogConfig: BottomMenuConfig by lazy {
        val buttons =
            Alerts.get(291).toBottomMenuButtons(
                {
                    findNavController().navigate(
                        OrganisationMembersFragmentDirections.toOrganisationAddMemberFragment(args.organisationId)
                    )
                },
                {
                    val alert = Alerts.get(112)
                    val layoutBinding =
                        LayoutEditTextForDialogBinding.inflate(LayoutInflater.from(requireContext()), null, false)
                    // Uses the first text field label as the hint. A null list gives no hint,
                    // while an empty list makes first() throw.
                    layoutBinding.editText.hint = alert.textFields?.first()
                    layoutBinding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(alert.title)
                        .setView(layoutBinding.root)
                        .setPositiveButton(alert.actionTitles?.first()) { _, _ ->
                            viewModel.onInviteViaEmail(layoutBinding.editText.text?.toString() ?: "")
                        }
                        .setNegativeButton(alert.cancelTitle) { _, _ -> }
                        .show()
                },
                {
                    findNavController().navigate(
                        OrganisationMembersFragmentDirections.toOrganisationUploadCSVFragment(args.organisationId)
                    )
                }
            )

        // Only the first button is required: buttons[0] throws on an empty list, while getOrNull
        // leaves the second and third slots null when fewer buttons exist.
        BottomMenuConfig(
            firstButton = buttons[0],
            secondButton = buttons.getOrNull(1),
            thirdButton = buttons.getOrNull(2)
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrganisationMembersBinding.inflate(inflater, container, false)

        // Clips the container's children to its outline, so content stays inside the background's
        // shape.
        binding.containerPendingEmailVerifications.clipToOutline = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before the collectors are registered. What it starts is defined in the view
        // model.
        viewModel.init()
        setupFlowListeners()
        setupClickListeners()

        // The lazy adapters are created on first use, either here or at the first list emission,
        // whichever comes first.
        binding.rvAdmins.adapter = adapterAdmins
        binding.rvMembers.adapter = adapterMembers
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.buttonAddMembersHeader.setSingleClickListener {
            openAddMembersBottomDialog()
        }
        binding.buttonAddMembers.setSingleClickListener {
            openAddMembersBottomDialog()
        }
        binding.containerPendingEmailVerifications.setSingleClickListener {
            val direction = OrganisationMembersFragmentDirections.toOrganisationPendingEmailVerificationsFragment(
                args.organisationId
            )
            findNavController().navigate(direction)
        }
    }

    private fun openAddMembersBottomDialog() {
        BottomMenuDialogFragment
            .getInstance(bottomDialogConfig)
            .show(childFragmentManager, "asd")
    }

    private fun setupFlowListeners() {
        collect(viewModel.adminsFlow) { newItems ->
            adapterAdmins.update(newItems)
        }
        collect(viewModel.isAdminsHeaderContainerVisibleFlow) { isVisible ->
            binding.containerAdminsHeader.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        collect(viewModel.membersFlow) { newItems ->
            binding.apply {
                // An empty list hides the RecyclerView and shows the empty-state container. Any
                // non-empty list reverses this.
                rvMembers.visibility = if (newItems.isEmpty()) View.GONE else View.VISIBLE
                containerNoOrganisationMembers.visibility = if (newItems.isEmpty()) View.VISIBLE else View.GONE
            }
            adapterMembers.update(newItems)
        }
        // One flag drives both add buttons and the pending email verifications entry together.
        collect(viewModel.isAddMembersButtonsVisibleFlow) { isVisible ->
            binding.apply {
                buttonAddMembersHeader.visibility = if (isVisible) View.VISIBLE else View.GONE
                buttonAddMembers.visibility = if (isVisible) View.VISIBLE else View.GONE
                containerPendingEmailVerifications.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
        // Every emitted config opens a new bottom sheet, so repeated emissions stack dialogs.
        collect(viewModel.bottomDialogConfigFlow) { config ->
            BottomMenuDialogFragment
                .getInstance(config)
                .show(parentFragmentManager, "dialog")
        }
        // Navigation, loading and alert events from the view model are handled by these shared
        // helpers rather than in this fragment.
        listenToNavigationFlow(viewModel)
        listenToLoading(viewModel)
        listenToAlerts(viewModel)
    }
}
