/*
 * Displays one playdate whose id comes from the fragment arguments, which newInstance fills. The
 * view model is built from the injected factory and that id. The fragment only forwards taps to
 * the view model and renders what its flows emit: host, date, description, decision buttons,
 * context menu and invited parents. Two result channels close the loop: the children dialog
 * reports through childFragmentManager, and the manage screen reports through
 * parentFragmentManager, which triggers a refresh. Everything that touches views is set up in
 * onViewCreated, after the binding exists.
 */
package com.norsatia.ui.playdates.playdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsatia.R
import com.norsatia.databinding.FragmentPlaydateInfoBinding
import com.norsatia.enums.Alerts
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.BottomMenuConfig
import com.norsatia.ui.BottomMenuDialogFragment
import com.norsatia.ui.BottomMenuTextButton
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.base.setText
import com.norsatia.ui.dialogs.OtherKidDialog
import com.norsatia.ui.playdates.pending.VerifyInvitedChildrenToPlaydateDialogFragment
import com.norsatia.ui.playdates.playdate.adapter.PlaydateInfoParentsRVAdapter
import com.norsatia.ui.playdates.playdate.vm.PlaydateDescription
import com.norsatia.ui.playdates.playdate.vm.PlaydateInfoViewModel
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * One playdate: host, date, note, the invited parents with their children, and the answer buttons
 * for an invited parent. The host opens the manage screen or cancels from the context menu.
 */
@AndroidEntryPoint
class PlaydateInfoFragment : Hilt_PlaydateInfoFragment() {
    private lateinit var binding: FragmentPlaydateInfoBinding

    @Inject
    lateinit var vmFactory: PlaydateInfoViewModel.Factory

    override val screenName = ScreenNameTracking.PlaydateEvent

    /**
     * Without the argument, the view model gets an empty id instead of null.
     */
    internal val viewModel by viewModels<PlaydateInfoViewModel>(factoryProducer = {
        PlaydateInfoViewModel.provideFactory(vmFactory, arguments?.getString(KEY_PLAYDATE_ID) ?: "")
    })

    /**
     * Built once per fragment on first use and reused if the view is recreated. A tap on a child
     * looks that child up in the view model by id before its dialog opens.
     */
    private val adapter by lazy {
        PlaydateInfoParentsRVAdapter(
            onInviteParticipantsClick = ::navigateToManage,
            onParentClick = { NavigationHelper.toUserProfile(requireContext(), it.id) },
            onKidClick = { OtherKidDialog.newInstance(viewModel.getChild(it.id)).show(parentFragmentManager, "kid") },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before anything reads binding; reading the lateinit field earlier throws.
        binding = FragmentPlaydateInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvInvitedParents.adapter = adapter
        binding.rvInvitedParents.layoutManager = LinearLayoutManager(requireContext())

        setupClickListeners()
        setupFlowListeners()
        setupResultListeners()
    }

    private fun setupClickListeners() {
        // Finishes the host activity rather than popping the fragment back stack.
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.buttonAccept.setSingleClickListener { viewModel.onAcceptClick() }
        binding.buttonDecline.setSingleClickListener { viewModel.onDeclineInviteClick() }
        binding.ivContextMenu.setSingleClickListener {
            // The view model picks an alert id for the tap. Only 219 becomes the menu here; any
            // other id is shown as an alert.
            val alertId = viewModel.onContextMenuClick()
            if (alertId == 219) {
                // The host may edit the playdate or cancel it (alert 219's action).
                val editButton = BottomMenuTextButton(TextValue(R.string.Playdate_manage_nav_title)) { navigateToManage() }
                // The label is the first action title of alert 219. The !! throws if that alert
                // has no action titles.
                val cancelButton = BottomMenuTextButton(TextValue(Alerts.get(219).actionTitles!![0])) {
                    viewModel.cancelPlaydate()
                }
                BottomMenuDialogFragment.getInstance(BottomMenuConfig(editButton, cancelButton))
                    .show(parentFragmentManager, "playdate_menu")
            } else {
                // showAlert suspends, so it runs in lifecycleScope, which cancels it when the
                // fragment is destroyed.
                lifecycleScope.launch { viewModel.showAlert(alertId) }
            }
        }
    }

    private fun setupFlowListeners() {
        // Each collector writes one part of the layout whenever its flow emits.
        collect(viewModel.hostInfoFlow) {
            ImageLoader.getInstance().user(binding.ivHostAvatar, it.avatarUrl)
            binding.tvHostInfo.text = it.text
        }
        collect(viewModel.hostingDateFlow) { binding.tvHostingDate.setText(it) }
        collect(viewModel.descriptionFlow) {
            // The when covers all four cases. Either content case shows its text, a host with no
            // note sees a prompt to add one, and a guest with no note sees an empty field.
            binding.tvDescription.text = when (it) {
                is PlaydateDescription.HostContent -> it.text
                is PlaydateDescription.GuestContent -> it.text
                PlaydateDescription.HostStub -> getString(R.string.Playdate_about_add_prompt)
                PlaydateDescription.GuestStub -> ""
            }
        }
        collect(viewModel.isDecisionLayoutVisibleFlow) { binding.layoutDecision.isVisible = it }
        collect(viewModel.isContextMenuVisibleFlow) { binding.ivContextMenu.isVisible = it }
        // Each emission replaces the adapter's whole list.
        collect(viewModel.invitedParentsFlow) { adapter.update(it) }
        collect(viewModel.startUserFlowToAcceptInvitedChildrenFlow) {
            // Shown through childFragmentManager so that its result reaches the listener
            // registered on childFragmentManager in setupResultListeners.
            VerifyInvitedChildrenToPlaydateDialogFragment.newInstance(
                parentName = it.parentWhoInvitesName,
                timeStart = it.timeStart,
                timeEnd = it.timeEnd,
                children = it.children,
                isEditing = it.isEditing,
            ).show(childFragmentManager, "select_children")
        }

        // Loading, alert and finish handling come from helpers outside this class and are bound to
        // this view model.
        listenToLoading(viewModel)
        listenToAlerts(viewModel)
        listenToFinishActivity(viewModel)
    }

    private fun setupResultListeners() {
        // Bound to viewLifecycleOwner, so the listener goes away with the view. A missing id list
        // is read as empty, so such a result reports no selection changes.
        childFragmentManager.setFragmentResultListener(
            VerifyInvitedChildrenToPlaydateDialogFragment.KEY_RESULT,
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.onChildrenSelected(
                childrenIdsSelected = bundle.getStringArrayList(VerifyInvitedChildrenToPlaydateDialogFragment.KEY_CHILDREN_IDS_SELECTED).orEmpty(),
                childrenIdsDeselected = bundle.getStringArrayList(VerifyInvitedChildrenToPlaydateDialogFragment.KEY_CHILDREN_IDS_DESELECTED).orEmpty(),
            )
        }
        // The manage screen reports its end (save or cancel) under its KEY_RESULT; the playdate is
        // reloaded to show the changes.
        parentFragmentManager.setFragmentResultListener(PlaydateManageFragment.KEY_RESULT, viewLifecycleOwner) { _, _ ->
            viewModel.refresh()
        }
    }

    /**
     * Replaces this fragment in fragment_container and records the swap on the back stack, so back
     * returns here.
     */
    private fun navigateToManage() {
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, PlaydateManageFragment.newInstance(viewModel.playdateId))
            .addToBackStack(null)
            .commit()
    }

    companion object {
        private const val KEY_PLAYDATE_ID = "KEY_PLAYDATE_ID"

        /**
         * The id travels in the arguments, which survive recreation and are read when the view
         * model is first built.
         */
        fun newInstance(playdateId: String): PlaydateInfoFragment {
            val fragment = PlaydateInfoFragment()
            fragment.arguments = bundleOf(KEY_PLAYDATE_ID to playdateId)
            return fragment
        }
    }
}
