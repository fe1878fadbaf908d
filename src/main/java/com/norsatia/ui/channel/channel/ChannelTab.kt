package com.norsatia.ui.channel.channel

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.norsatia.ui.channel.model.ChannelAdminInfoUi
import com.norsatia.ui.channel.model.ChannelBoardPostUi
import com.norsatia.ui.channel.model.ChannelSubscriberUi
import kotlinx.coroutines.flow.Flow

/**
 * Sealed, so every direct subtype must be declared in this package and module; a when over a tab
 * can then match Board, PromosEvents and Info without an else branch if no other subtypes exist.
 */
sealed interface ChannelTab {

    /**
     * Declared on the sealed parent, so callers can read it from any tab kind without casting.
     */
    val channelId: String

    interface Board : ChannelTab {
        val postsFlow: Flow<List<ChannelBoardPostUi>>

        /**
         * The caller passes in the FragmentManager for each call instead of the tab keeping one.
         */
        fun onPostMessageClick(fragmentManager: FragmentManager)
    }


    interface PromosEvents : ChannelTab {
        val scheduledEventsFlow: Flow<List<ChannelBoardPostUi.Event>>
        val isScheduledEventsSectionVisibleFlow: Flow<Boolean>

        val draftsFlow: Flow<List<ChannelBoardPostUi.EventPromotionSmall>>
        val draftsSectionsIconIdFlow: Flow<Int>
        val isDraftsSectionVisible: Flow<Boolean>
        /**
         * Visibility and openness are separate flows, so a section can be shown while collapsed.
         */
        val isDraftsSectionOpenFlow: Flow<Boolean>

        val pastEventsFlow: Flow<List<ChannelBoardPostUi.EventPromotionSmall>>
        val pastEventsSectionsIconIdFlow: Flow<Int>
        val isPastEventsSectionVisibleFlow: Flow<Boolean>
        val isPastEventsSectionOpenFlow: Flow<Boolean>

        val promotionsFlow: Flow<List<ChannelBoardPostUi.Promotion>>
        val isPromotionSectionVisibleFlow: Flow<Boolean>

        val isCreatePromoOrEventContainerVisibleFlow: Flow<Boolean>

        fun onDraftsSectionClick()
        fun onPastEventsSectionClick()
        fun onCreateChannelEventOrPromotionClick(fragmentManager: FragmentManager)
        /**
         * Drafts are identified by a String id.
         */
        fun removeDraft(id: String)
    }

    interface Info : ChannelTab {
        val channelAdminStateFlow: Flow<ChannelAdminInfoUi>
        val navigateToChatFlow: Flow<String>
        val subscribersListFlow: Flow<List<ChannelSubscriberUi>>
        val isSubscribersSectionVisible: Flow<Boolean>

        fun onMessageAdminClick()
        /**
         * Unlike the other Info actions, this needs a Context and FragmentManager as well as the
         * user id.
         */
        fun onUserClick(context: Context, fragmentManager: FragmentManager, userId: String)
        fun sendFriendRequest(userId: String, userName: String)
        fun reportUser(userId: String)
    }
}
