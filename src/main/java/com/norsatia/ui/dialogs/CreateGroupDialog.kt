/*
 * Shows a full-screen dialog for creating a group. Input changes, button clicks and picked images
 * are passed to CreateGroupViewModel, and the view model's flows feed back into the view. Those
 * flows set whether the create button is enabled, the error text, the picture preview and the
 * camera button's look. When closeFragmentFlow emits, the result goes to the optional callback and
 * the dialog closes. The flow collectors are registered in onViewCreated, after onCreateView has
 * set up the binding they write to.
 */
package com.norsatia.ui.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.norsatia.R
import com.norsatia.databinding.FragmentCreateGroupDialogBinding
import com.norsatia.models.GroupsInNetwork
import com.norsatia.ui.base.AbsDialogFragment
import com.norsatia.ui.base.IMediaAcquirer
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.fullscreen
import com.norsatia.ui.base.setText
import com.norsatia.ui.base.transparent
import com.norsatia.utils.CallBack
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateGroupDialog() : Hilt_CreateGroupDialog(), IMediaAcquirer {
    override val screenName = ScreenNameTracking.CreateGroup

    private lateinit var binding: FragmentCreateGroupDialogBinding
    private val viewModel: CreateGroupViewModel by viewModels()
    /**
     * The callback is set only by the secondary constructor. With the no-arg constructor it stays
     * null, so closing just dismisses the dialog.
     */
    private var _callbackOnCreated: CallBack<GroupsInNetwork>? = null

    constructor(callback: CallBack<GroupsInNetwork>) : this() {
        this._callbackOnCreated = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        dialog?.apply {
            transparent()
        }
        binding = FragmentCreateGroupDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupFlowListeners()
    }

    override fun onResume() {
        super.onResume()
        dialog?.apply {
            fullscreen()
        }
    }

    private fun setupFlowListeners() {
        listenToAlerts(viewModel)
        listenToLoading(viewModel)

        collect(viewModel.closeFragmentFlow) {
            // The safe cast passes null to the callback when the emitted value is not a
            // GroupsInNetwork.
            _callbackOnCreated?.onResult(it as? GroupsInNetwork)
            dismiss()
        }

        collect(viewModel.isCreateGroupButtonEnabledFlow) { isEnabled ->
            binding.buttonCreateGroup.isEnabled = isEnabled
        }
        collect(viewModel.errorTextFlow) { errorText ->
            binding.tvError.setText(errorText)
        }
        collect(viewModel.groupPictureFlow) { imagePath ->
            ImageLoader.loadImage(binding.ivGroupPicture, imagePath, R.drawable.avatar_placeholder_group)
        }
        // Density is truncated before it is scaled. For example, a density of 2.75 becomes 2,
        // which gives 24 px of padding on each side.
        val padding = requireActivity().resources.displayMetrics.density.toInt() * 12
        collect(viewModel.pickImageButtonBackgroundFlow) { backgroundResource ->
            binding.buttonCamera.setBackgroundResource(backgroundResource)
            // The padding is set again after the background because a new background drawable can
            // replace the view's padding.
            binding.buttonCamera.setPadding(padding, padding, padding, padding)
        }
    }

    private fun setupViews() {
        // The button starts disabled. It is enabled only when isCreateGroupButtonEnabledFlow emits
        // true.
        binding.buttonCreateGroup.isEnabled = false
        binding.etGroupName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke passes the whole current text, not the changed range.
                viewModel.onGroupNameChange(s)
            }

            override fun afterTextChanged(s: Editable?) {
                // No-op
            }
        })

        binding.etGroupCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onGroupCodeChange(s)
            }

            override fun afterTextChanged(s: Editable?) {
                // No-op
            }
        })

        binding.buttonCamera.setSingleClickListener {
            pickImage()
        }

        binding.buttonCreateGroup.setSingleClickListener {
            // The view model receives a Context along with the click. Its outcome comes back only
            // through the collected flows.
            viewModel.onCreateGroupClick(requireContext())
        }

        binding.buttonCancel.setSingleClickListener {
            dismiss()
        }
        // A tap on the root layout closes the dialog the same way as Cancel, without calling the
        // callback.
        binding.root.setSingleClickListener {
            dismiss()
        }
    }

    private fun pickImage() {
        // The selected image goes to the view model. The preview changes only when
        // groupPictureFlow emits.
        startSelectMediaFlow(onImage = viewModel::onGroupPictureSelected)
    }
}
