package com.norsatia.ui.channel.channel

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentManager

import com.norsatia.data.model.ChannelInfoData

import kotlin.Triple
import kotlin.Unit

import kotlinx.coroutines.flow.Flow

/**
 * Contract between the channel page UI and its state holder. Navigation and external actions
 * arrive as flows (editing, intents, browser intents) rather than direct calls, so the screen must
 * collect them to act on user clicks.
 */
interface ChannelPageViewModel {

    /**
     * Flow that gives a [ChannelInfoData]
     */
    val channelFlow: Flow<ChannelInfoData>

    /**
     * Flow that gives a triplet for header elements.
     */
    val channelHeaderStateUiFlow: Flow<Triple<String?, String, String?>>

    /**
     * Flow that gives a boolean to determine if user joined the channel.
     */
    val isUserJoinedFlow: Flow<Boolean>

    /**
     * Flow that gives a boolean whether to show manage buttons for modification or not.
     */
    val isManageButtonsVisibleFlow: Flow<Boolean>

    /**
     * Method that called when user clicks on link.
     */
    fun onLinkClick()

    /**
     * Method that called when user clicks on picture.
     */
    fun onPictureClick(context: Context)

    /**
     * Method that called when user clicks to open menu.
     */
    fun onMenuClick(fragmentManager: FragmentManager)

    /**
     * Method that called when user clicks on join button.
     */
    fun onJoinChannelClick()

    /**
     * Flow that emits when navigation to channel editing is requested.
     */
    val navigateToChannelEditing: Flow<Unit>

    /**
     * Flow that gives [Intent] to navigate to intended activity.
     */
    val intentFlow: Flow<Intent>

    /**
     * Flow that gives [Intent] to navigate to external browser application.
     */
    val browserIntentFlow: Flow<Intent>

    /**
     * Method to refresh any data that needs to refresh.
     */
    fun refresh()

    /**
     * Called with the URI of a newly chosen logo image. Only the URI is passed, so reading its
     * content and any upload or state update are left to the implementation.
     */
    fun onLogoImageChange(uri: Uri)
}
