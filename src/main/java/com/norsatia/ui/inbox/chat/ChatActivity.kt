/*
 * Shows one chat conversation. The activity reads a chat id and two flags from its launch intent,
 * builds a ChatViewModel from them, and renders what that model emits. setupFlowListeners collects
 * each model flow into the bound views, while adapter callbacks and toolbar taps are routed back
 * into the model. The message bar is a separate fragment added into its own container. The
 * ChatFCMListener is registered in onCreate and unregistered in onDestroy, so its subscription
 * lasts as long as the activity.
 */
package com.norsatia.ui.inbox.chat

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.norsatia.R
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.constants.Notifications
import com.norsatia.databinding.ActivityChatBinding
import com.norsatia.helpers.NavigationHelper
import com.norsatia.repositories.ChatFCMListener
import com.norsatia.ui.MediaContentViewerActivity
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.ui.base.setTitle
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.StatusBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {

    /**
     * Built on first access in setupViews. Its callbacks either call the view model or open
     * screens from this activity. Reading it also creates the view model, which in turn reads the
     * intent extras.
     */
    private val adapter by lazy {
        with(viewModel) {
            ChatMessageRecyclerViewAdapter(
                logOpenImage = {
                    analytics.logEvent(AnalyticsEvent.ScreenOpenedEvent("ChatAttachment"))
                },
                onLoadMoreMessages = ::onLoadMoreMessages,
                onCareRequestLayoutClick = {
                    NavigationHelper.toCareRequestDetailsActivity(
                        this@ChatActivity,
                        it.requestId,
                        it.isGroupRequest
                    )
                },
                onCareRequestPrimaryClick = ::onPrimaryCareRequestButtonClick,
                onCareRequestSecondaryClick = ::onSecondaryCareRequestButtonClick,
                onMediaContentClick = ::openContent,
                onUserJoinedClick = {
                    viewModel.onUserJoinedClick(
                        this@ChatActivity,
                        supportFragmentManager,
                        it
                    )
                },
                onDeleteMessageClick = {
                    viewModel.deleteMessage(it)
                },
                onUserClick = {
                    viewModel.onUserClick(this@ChatActivity, it)
                }
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ChatViewModel.Factory
    /**
     * This factory lambda runs only when no ChatViewModel is stored for the activity yet. The
     * extras are read once, and the same model is reused after a configuration change.
     */
    internal val viewModel by viewModels<ChatViewModel> {
        ChatViewModel.provideFactory(
            viewModelFactory,
            chatId,
            isPrivateChat,
            canNavigateToGenericGroup
        )
    }
    @Inject lateinit var chatFCMListener: ChatFCMListener

    private lateinit var binding: ActivityChatBinding

    /**
     * A missing extra throws IllegalArgumentException on first read, which happens when the view
     * model is created. newIntent always supplies this extra.
     */
    private val chatId by lazy {
        intent.getStringExtra(KEY_CHAT_ID)
            ?: throw IllegalArgumentException("ChatActivity received empty chat id")
    }

    /**
     * Defaults to true, so an intent without this extra is treated as a private chat.
     */
    private val isPrivateChat by lazy {
        intent.getBooleanExtra(KEY_IS_PRIVATE_CHAT, true)
    }

    private val canNavigateToGenericGroup by lazy {
        intent.getBooleanExtra(KEY_CAN_NAVIGATE_TO_GENERIC_GROUP, true)
    }

    override val screenName: ScreenNameTracking by lazy {
        if (isPrivateChat) ScreenNameTracking.Chat
        else ScreenNameTracking.GroupChat
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned here, because setupViews and both listener setups dereference
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        StatusBar(this@ChatActivity).light()

        setupViews(savedInstanceState)
        setupFlowListeners()
        setupClickListeners()

        // Listens for both new private and group chat message broadcasts. onDestroy undoes this.
        chatFCMListener.listenToChatUpdates(
            context = this@ChatActivity,
            IntentFilter(Notifications.NEW_CHAT_MESSAGE),
            IntentFilter(Notifications.GROUP_CHAT_MESSAGE)
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        chatFCMListener.stopListeningToUpdates(this@ChatActivity)
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        binding.rvMessages.adapter = adapter
        // After recreation the fragment manager restores the message bar by itself, so it is only
        // added on a fresh start. Adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(binding.fragmentChatMessageBar.id, ChatMessageBarFragment())
            }
        }
        binding.buttonEdit.isVisible = viewModel.isSupportEditEnabled

        // When editing is unsupported, the button is both hidden and left without a listener.
        if (viewModel.isSupportEditEnabled)
            setupEditModeClickListener()

        // Pad the top of the message list by how much the ready-care bubble's bottom grew
        binding.fragmentReadyCareBubble.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->

            val xxl = bottom - oldBottom
            // Only growth counts. Bottom 300 with oldBottom 240 gives 60 px of top padding, while
            // a shrink from 300 to 240 gives -60, which is clamped to 0. Each change replaces the
            // padding rather than adding to it.
            val paddingTop = if (xxl < 0) 0 else xxl

            binding.rvMessages.updatePadding(
                top = paddingTop
            )
        }
    }

    private fun setupFlowListeners() {
        with(viewModel) {
            listenToAlerts(alertFlow)
            listenToLoading(this)

            collect(navigationIntentFlow) { intent ->
                startActivity(intent)
            }

            // Each emission carries the full list plus a jump flag. When jump is true, the list
            // scrolls to its last item after the update, so 20 items scroll to position 19.
            collect(chatMessagesFlow) { (messages, jump) ->
                adapter.update(messages)
                if (jump) {
                    binding.rvMessages.smoothScrollToPosition(adapter.itemCount - 1)
                }
            }

            collect(chatTitleFlow) { title ->
                binding.toolbar.setTitle(title)
            }

            collect(bottomMenuConfigFlow) { fragment ->
                fragment.show(supportFragmentManager, "dialog")
            }

            // This one chat id shows a bundled logo instead of loading the emitted URL.
            collect(chatPictureFlow) { chatPictureUrl ->
                if(chatId == "VIRNA-CHAT-ID") {
                    binding.ivChatPicture.setImageResource(R.drawable.ic_virna_ai_logo)
                } else {
                    ImageLoader.loadImage(
                        binding.ivChatPicture,
                        chatPictureUrl,
                        R.drawable.avatar_placeholder_photo
                    )
                }
            }

            collect(isBetaLabelVisibleFlow) { isVisible ->
                binding.tvBeta.isVisible = isVisible
            }
        }
    }

    private fun setupClickListeners() = with(binding) {
        toolbar.setNavigationOnClickListener {
            finish()
        }

        ivChatPicture.setSingleClickListener {
            // Taps on the picture are ignored for the same chat id that shows the fixed logo.
            if(chatId == "VIRNA-CHAT-ID") return@setSingleClickListener

            viewModel.onProfilePictureClick(this@ChatActivity)
        }
    }

    private fun setupEditModeClickListener() = with (binding) {
        buttonEdit.setSingleClickListener {
            adapter.toggleEditModeUi()
        }
    }

    /**
     * Passed to the adapter as onMediaContentClick. The isImage flag is forwarded unchanged to the
     * viewer.
     */
    private fun openContent(url: String, isImage: Boolean) {
        startActivity(MediaContentViewerActivity.newInstance(this, url, isImage))
    }

    companion object {

        private const val KEY_CHAT_ID = "KEY_CHAT_ID"
        private const val KEY_IS_PRIVATE_CHAT = "KEY_IS_PRIVATE_CHAT"
        private const val KEY_CAN_NAVIGATE_TO_GENERIC_GROUP = "KEY_CAN_NAVIGATE_TO_GENERIC_GROUP"

        /**
         * JvmStatic lets Java callers call ChatActivity.newIntent directly. The default of true
         * for canNavigateToGenericGroup matches the fallback used when the extra is read.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            chatId: String,
            isPrivateChat: Boolean,
            canNavigateToGenericGroup: Boolean = true,
        ): Intent {
            return Intent(context, ChatActivity::class.java).apply {
                putExtra(KEY_CHAT_ID, chatId)
                putExtra(KEY_IS_PRIVATE_CHAT, isPrivateChat)
                putExtra(KEY_CAN_NAVIGATE_TO_GENERIC_GROUP, canNavigateToGenericGroup)
            }
        }
    }
}
