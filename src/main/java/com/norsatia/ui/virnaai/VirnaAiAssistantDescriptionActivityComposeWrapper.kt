/*
 * Gates entry to a chat screen on stored consent: a user who has already consented is sent
 * straight on, and anyone else sees a description screen whose button records consent through the
 * repository. The loader is shown for the length of that call, and its result leads to navigation,
 * a network alert or a failure dialog carrying the returned code.
 */
package com.norsatia.ui.virnaai

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.data.repository.VirnaAiRepository
import com.norsatia.enums.AlertUI
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.utils.ui.lightStatusBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VirnaAiAssistantDescriptionActivityComposeWrapper : Hilt_VirnaAiAssistantDescriptionActivityComposeWrapper() {

    @Inject
    lateinit var virnaAiRepository: VirnaAiRepository

    override val screenName = ScreenNameTracking.Chat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checked before any content is set, so a user who has consented never sees the
        // description screen, and the activity finishes right after navigating.
        if (virnaAiRepository.hasConsented()) {
            navigateToVirnaChat()
        } else {
            this.lightStatusBar()
            setContent {
                VirnaAiAssistantDescriptionComposable(onBackClick = ::finish, onChatWithVirnaClick = ::onChatWithVirnaClick)
            }
        }
    }

    fun onChatWithVirnaClick() {
        lifecycleScope.launch {
            loaderHandler.show()
            when (
                val result = virnaAiRepository.trackConsent(
                    userId = Data.currentUser._id,
                    name = Data.currentUser.name,
                    email = Data.currentUser.email,
                )
            ) {
                is ResultWrap.Success -> {
                    navigateToVirnaChat()
                }

                is ResultWrap.NetworkError -> {
                    AlertUI.show(this@VirnaAiAssistantDescriptionActivityComposeWrapper, 102)
                }

                is ResultWrap.Failure -> {
                    // When the failure carries a code, it is passed as the only message parameter;
                    // a null code passes no parameters.
                    AlertUI.showDialog(
                        this@VirnaAiAssistantDescriptionActivityComposeWrapper,
                        100,
                        messageParams = result.code?.let { arrayOf<Any?>(it) },
                    )
                }

                else -> {}
            }
            // Runs after every handled result, including success, where the activity has already
            // been asked to finish.
            loaderHandler.hide()
        }
    }

    private fun navigateToVirnaChat() {
        NavigationHelper.toChat(this, "VIRNA-CHAT-ID", true)
        finish()
    }
}
