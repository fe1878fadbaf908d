/*
 * Runs a screen for creating a group. Text fields, a posting switch and buttons pass user input to
 * CreateGroupViewModel, and the collected flows push loading state, alerts, the chosen picture,
 * the create button's enabled state and error text back into the views. The view model is built
 * through an injected factory, using a code-required flag read from the fragment arguments, so the
 * fragment needs the arguments that newInstance sets. When the view model emits a Group on its
 * close flow, the group is posted as a fragment result; any other close value navigates back.
 */
package com.norsatia.ui.genericgroup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.norsatia.R
import com.norsatia.databinding.FragmentCreateGroupBinding
import com.norsatia.models.Group
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.setText
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.ext.hideKeyboard
import com.norsatia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateGroupFragment : AbsCreateGroupFragment() {

    /**
     * Resolved lazily on first access, after Hilt has injected viewModelFactory. requireArguments
     * throws if the fragment has no arguments, and a missing flag reads as false.
     */
    private val viewModel by viewModels<CreateGroupViewModel> {
        CreateGroupViewModel.provideFactory(
            viewModelFactory,
            requireArguments().getBoolean(IS_CODE_REQUIRED)
        )
    }

    @Inject
    lateinit var viewModelFactory: CreateGroupViewModel.Factory

    override val screenName: ScreenNameTracking = ScreenNameTracking.CreateGroup

    /**
     * Assigned in onCreateView, so every setup method called from onViewCreated can use it.
     */
    private lateinit var binding: FragmentCreateGroupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentCreateGroupBinding.inflate(inflater, container, false)
        .apply { binding = this }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupTextWatchers()
        setupFlowListeners()
    }

    private fun setupTextWatchers() {
        binding.etGroupName.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, so the view model always gets a
                // non-null name.
                viewModel.onGroupNameUpdate(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        binding.etGroupCode.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Same null-to-empty rule as the name field.
                viewModel.onGroupCodeUpdate(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // Toolbar back is ignored while a request is loading; the Cancel button below has no
            // such check.
            if (!viewModel.isLoading) {
                pop()
            }
        }
        binding.apply {
            // The picture and its update button open the same media selection.
            ivOrganisationGroupPicture.setSingleClickListener {
                selectPicture()
            }
            buttonUpdateImage.setSingleClickListener {
                selectPicture()
            }
            switchAllMembersCanPost.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onAllMembersPostingPolicyChange(isChecked)
            }
            buttonCancel.setSingleClickListener {
                pop()
            }
            buttonCreateGroup.setSingleClickListener {
                // Whether this can be tapped follows isCreateGroupButtonEnabledFlow, collected
                // below.
                viewModel.tryCreateGroup()
            }
        }
    }

    private fun selectPicture() {
        // Only images are handled; each selected image is handed straight to the view model.
        startSelectMediaFlow(onImage = viewModel::onGroupPictureSelected)
    }

    private fun setupFlowListeners() {
        listenToLoading(viewModel)
        listenToAlerts(viewModel)
        // A created group is handed back to the caller; any other close event just pops the screen
        collect(viewModel.closeFragmentFlow) {
            (it as? Group)?.let { group ->
                parentFragmentManager.setFragmentResult(
                    KEY_GROUP_CREATED,
                    bundleOf(KEY_GROUP_CREATED to group)
                )
            } ?: pop()
        }

        collect(viewModel.groupPictureFlow) {
            // The group placeholder drawable is passed along with the emitted picture value.
            ImageLoader.loadImage(
                binding.ivOrganisationGroupPicture,
                it,
                R.drawable.avatar_placeholder_group
            )
        }

        collect(viewModel.isCreateGroupButtonEnabledFlow) {
            binding.buttonCreateGroup.isEnabled = it
        }

        collect(viewModel.errorTextFlow) {
            binding.tvError.setText(it)
        }
    }

    /**
     * Hides the keyboard, then goes back through the activity's back dispatcher; both calls are
     * null-safe, so a detached fragment does nothing.
     */
    private fun pop() {
        view?.hideKeyboard()
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    companion object {
        /**
         * Used both as the fragment result key and as the bundle key of the Group inside it.
         */
        const val KEY_GROUP_CREATED = "KEY_GROUP_CREATED"
        private const val IS_CODE_REQUIRED = "IS_CODE_REQUIRED"

        /**
         * Sets the arguments that the view model factory reads.
         */
        fun newInstance(isCodeRequired: Boolean) = CreateGroupFragment().apply {
            arguments = bundleOf(IS_CODE_REQUIRED to isCodeRequired)
        }
    }
}
