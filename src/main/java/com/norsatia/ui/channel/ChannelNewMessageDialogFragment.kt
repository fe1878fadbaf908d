/*
 * Shows a dialog for writing a message to one channel, with text and an optional image, and sends
 * it through a view model built for the channel id passed to newInstance. Typing, picking or
 * deleting an image, and tapping send are forwarded to the view model. Its flows drive back into
 * the views: image preview visibility, send button state, loading lock and closing. The flow
 * collectors are set up before the click and text listeners.
 */
package com.norsatia.ui.channel

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.norsatia.databinding.DialogChannelNewMessageBinding
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.transparent
import com.norsatia.ui.channel.channel.ChannelNewMessageViewModel
import com.norsatia.utils.BaseTextWatcher
import com.norsatia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChannelNewMessageDialogFragment : Hilt_ChannelNewMessageDialogFragment() {

    override val screenName: ScreenNameTracking? = null

    @Inject
    lateinit var viewModelFactory: ChannelNewMessageViewModel.Factory

    /**
     * The channel id comes from the arguments set in newInstance; if it is missing, an empty
     * string is passed instead.
     */
    private val viewModel by viewModels<ChannelNewMessageViewModel> {
        ChannelNewMessageViewModel.provideFactory(
            assistedFactory = viewModelFactory,
            channelId = arguments?.getString(KEY_CHANNEL_ID) ?: ""
        )
    }

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: DialogChannelNewMessageBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.transparent()
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume so the dialog spans the full screen width and is only as tall
        // as its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChannelNewMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFlowListeners()
        setupViewListeners()
    }

    private fun setupViewListeners() {
        binding.buttonCancel.setSingleClickListener {
            dismiss()
        }

        binding.buttonSendMessage.setSingleClickListener {
            viewModel.onSendMessageClick()
        }

        binding.etChannelMessage.addTextChangedListener(
            object : BaseTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is sent as an empty string, so the view model always
                    // receives a non-null message.
                    viewModel.onMessageUpdate(s?.toString() ?: "")
                }
            }
        )

        binding.buttonAddImage.setSingleClickListener {
            startSelectMediaFlow(
                onImage = {
                    viewModel.onImageUpdate(requireContext(), it)
                }
            )
        }

        binding.imageItem.setOnDeleteClickListener {
            // Passing null clears the chosen image, which reverses what picking one through the
            // add button did.
            viewModel.onImageUpdate(requireContext(), null)
        }
    }

    private fun setupFlowListeners() {
        listenToAlerts(viewModel)
        listenToLoading(viewModel)

        // The add button and the image preview are shown in turn, never together, so only one
        // image can be attached.
        collect(viewModel.isImagePresented) { isImagePresented ->
            binding.buttonAddImage
                .isVisible = !isImagePresented
            binding.imageItem.isVisible = isImagePresented
        }

        collect(viewModel.chosenImagePathFlow) { imagePath ->
            binding.imageItem.setImage(imagePath)
        }

        collect(viewModel.isSendMessageButtonEnabledFlow) {
            // The loading collector below also sets this button's enabled state, so whichever of
            // the two flows emitted last decides it.
            binding.buttonSendMessage.isEnabled = it
        }

        collect(viewModel.closeFragmentFlow) {
            dismiss()
        }

        collect(viewModel.isLoadingFlow) { isLoading ->
            binding.buttonCancel.isEnabled = !isLoading
            binding.buttonSendMessage.isEnabled = !isLoading
            binding.buttonAddImage.isEnabled = !isLoading
            binding.imageItem.isEnabled = !isLoading
            binding.etChannelMessage.isEnabled = !isLoading
            // While loading, every input is disabled and the dialog cannot be cancelled, so a send
            // in progress cannot be interrupted from the UI.
            dialog?.setCancelable(!isLoading)
        }
    }

    companion object {
        private const val KEY_CHANNEL_ID = "KEY_CHANNEL_ID"

        fun newInstance(channelId: String): ChannelNewMessageDialogFragment {
            return ChannelNewMessageDialogFragment().apply {
                // Stores the id under the same key the view model factory reads.
                arguments = bundleOf(
                    KEY_CHANNEL_ID to channelId
                )
            }
        }
    }
}
