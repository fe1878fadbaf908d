/*
 * A form screen for creating a group tied to an organisation. It builds its view model from the
 * organisation id in the navigation arguments. Edits to the two text fields, the posting switch,
 * the availability radio group, member taps, picture choices and the create button all go to the
 * view model. The view model's flows then redraw the picture, hint, member list, button state and
 * error text. The binding must be inflated in onCreateView before onViewCreated wires listeners
 * and collectors to it.
 */
package com.norsatia.ui.organisation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norsatia.R
import com.norsatia.databinding.FragmentOrganisationCreateAssociatedGroupBinding
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.setText
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener
import com.norsatia.viewmodels.CreateOrganisationAssociatedGroupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateOrganisationAssociatedGroupFragment : Hilt_CreateOrganisationAssociatedGroupFragment() {

    /**
     * Overridden with null, so this screen supplies no ScreenNameTracking value.
     */
    override val screenName: ScreenNameTracking? = null

    private val args: CreateOrganisationAssociatedGroupFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOrganisationCreateAssociatedGroupBinding

    @Inject
    lateinit var viewModelFactory: CreateOrganisationAssociatedGroupViewModel.Factory

    /**
     * This lambda runs on first access to viewModel, so by then viewModelFactory must already be
     * injected and args readable; the organisation id is passed to the assisted factory.
     */
    private val viewModel: CreateOrganisationAssociatedGroupViewModel by viewModels {
        CreateOrganisationAssociatedGroupViewModel.provideFactory(
            assistedFactory = viewModelFactory,
            organisationId = args.organisationId,
        )
    }

    /**
     * Created lazily on first use in onViewCreated, which also forces the view model into
     * existence so the member-click reference can bind to it.
     */
    private val adapter by lazy {
        OrganisationSelectableMemberRecyclerViewAdapter(onClick = viewModel::onMemberClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attaching, because the fragment container adds the returned root view
        // itself.
        binding = FragmentOrganisationCreateAssociatedGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        setupTextWatchers()
        setupFlowListeners()

        // This is the same lazy adapter instance the member-list collector updates, so assigning
        // it after the collectors start still shows their data.
        binding.rvPossibleMembers.adapter = adapter
    }

    private fun setupTextWatchers() {
        binding.etGroupName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, so the view model always receives a
                // non-null name.
                viewModel.onGroupNameUpdate(s?.toString().orEmpty())
            }
        })

        binding.etGroupCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                viewModel.onGroupCodeUpdate(s?.toString().orEmpty())
            }
        })
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // The toolbar's up action is ignored while the view model reports loading; the Cancel
            // button below has no such check.
            if (!viewModel.isLoading) {
                findNavController().navigateUp()
            }
        }

        // The image and the button both start the same picture selection.
        binding.ivOrganisationGroupPicture.setSingleClickListener { selectPicture() }
        binding.buttonUpdateImage.setSingleClickListener { selectPicture() }

        binding.switchAllMembersCanPost.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onAllMembersPostingPolicyChange(isChecked)
        }

        // The when has no else branch, so any other checked id, such as -1 after the group is
        // cleared, changes nothing.
        binding.rgGroupAvailability.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.rbOrganisationOnly.id -> viewModel.onOrganisationOnlyGroupAvailabilitySelected()
                binding.rbCarefullyWide.id -> viewModel.onCarefullyWideGroupAvailabilitySelected()
            }
        }

        binding.buttonSelectAll.setSingleClickListener { viewModel.onSelectAllClick() }

        binding.buttonCancel.setSingleClickListener { findNavController().navigateUp() }

        binding.buttonCreateGroup.setSingleClickListener { viewModel.tryCreateGroup() }
    }

    private fun selectPicture() {
        // The chosen image goes to the view model, and the result comes back through
        // groupPictureFlow.
        startSelectMediaFlow(onImage = viewModel::onGroupPictureSelected)
    }

    private fun setupFlowListeners() {
        listenToLoading(viewModel)
        listenToAlerts(viewModel)
        listenToCloseFragmentFlow(viewModel, findNavController())

        // Falls back to the group placeholder drawable when the picture is empty or cannot be
        // loaded.
        collect(viewModel.groupPictureFlow) { groupPicture ->
            ImageLoader.loadImage(
                binding.ivOrganisationGroupPicture,
                groupPicture,
                R.drawable.avatar_placeholder_group,
            )
        }

        collect(viewModel.groupAvailabilityHintFlow) { hint ->
            binding.tvGroupAvailabilityHint.setText(hint)
        }

        collect(viewModel.organisationGroupUsersFlow) { users ->
            adapter.update(users)
        }

        // The create button's enabled state comes only from the view model, which judges the name,
        // code and selection.
        collect(viewModel.isCreateGroupButtonEnabledFlow) { enabled ->
            binding.buttonCreateGroup.isEnabled = enabled
        }

        collect(viewModel.errorTextFlow) { errorText ->
            binding.tvError.setText(errorText)
        }
    }
}
