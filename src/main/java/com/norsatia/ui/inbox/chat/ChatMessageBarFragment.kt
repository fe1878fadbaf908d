/*
 * Renders the chat's bottom message bar and passes user input to the activity-scoped chat view
 * model, seen here only through SendMessageDelegate. onCreateView inflates the binding.
 * onViewCreated then attaches the image adapter and text watcher, subscribes to the view-model
 * flows that drive button state, bar visibility and the pending image list, and finally wires the
 * click listeners. Typing, media picks, image removals and sends all go to the view model, and the
 * fragment only mirrors what its flows emit.
 */
package com.norsatia.ui.inbox.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.norsatia.databinding.FragmentChatMessageBarBinding
import com.norsatia.ui.base.HorizontalImageListRecyclerViewAdapter
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatMessageBarFragment : Hilt_ChatMessageBarFragment() {

    override val screenName: ScreenNameTracking? = null

    private lateinit var binding: FragmentChatMessageBarBinding
    /**
     * Scoped to the hosting activity, so this fragment shares the same ChatViewModel instance as
     * the activity's other fragments.
     */
    private val viewModel: SendMessageDelegate by activityViewModels<ChatViewModel>()

    /**
     * Built lazily on first access in setupViews, and tapping remove on a thumbnail hands that
     * item back to the view model.
     */
    private val imagesAdapter: HorizontalImageListRecyclerViewAdapter by lazy {
        HorizontalImageListRecyclerViewAdapter {
            viewModel.onImageToUploadRemoved(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentChatMessageBarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupFlowListeners()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        with(binding) {
            buttonAddMedia.setSingleClickListener {
                // Both picked images and picked videos go to the same onAttachMedia handler.
                startSelectMediaFlow(onImage = viewModel::onAttachMedia, onVideo = viewModel::onAttachMedia)
            }
            buttonMessageHost.setSingleClickListener {
                viewModel.onMessageHostClick()
            }
            buttonSendMessage.setSingleClickListener {
                viewModel.onSendMessageClick()
            }
        }
    }

    private fun setupFlowListeners() {
        collect(viewModel.isUserTextInputEnabledFlow) { enabled ->
            binding.buttonSendMessage.isEnabled = enabled
        }
        collect(viewModel.clearMessageEditTextFlow) {
            binding.etMessage.text.clear()
        }
        // MESSAGE_HOST shows only the host button and NORMAL shows only the send bar, while any
        // other state hides both.
        collect(viewModel.bottomViewStateFlow) { state ->
            binding.buttonMessageHost.isVisible = state == SendMessageDelegate.ChatBottomBarState.MESSAGE_HOST
            binding.containerSendMessageBar.isVisible = state == SendMessageDelegate.ChatBottomBarState.NORMAL
        }
        collect(viewModel.imagesToUploadFlow) {
            imagesAdapter.update(it)
            binding.rvImagesToUpload.isGone = it.isEmpty()
        }
        collect(viewModel.isButtonAddMediaVisible) { visible ->
            binding.buttonAddMedia.isGone = !visible
        }
    }

    private fun setupViews() {
        binding.rvImagesToUpload.adapter = imagesAdapter
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, and clearing the field from
                // clearMessageEditTextFlow also lands here, so the view model then receives an
                // empty message.
                viewModel.onMessageUpdate(s?.toString().orEmpty())
            }
        })
    }
}
