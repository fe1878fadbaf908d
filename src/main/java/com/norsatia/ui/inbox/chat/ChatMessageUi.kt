/*
 * Defines the row models of a chat list as a sealed hierarchy, so a when over ChatMessageUi must
 * handle text, photo, video, care request, system, badge and joined-group rows. Every row has an
 * optional message id, and only the user-written kinds override senderId. Most kinds also expose
 * their fields under a second set of names through getters that only return a stored property.
 */
package com.norsatia.ui.inbox.chat

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.norsatia.core.Model
import com.norsatia.data.model.CareRequestDecision
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.TextValue

/**
 * One row of the chat list, as the chat view holders show it. Messages still being sent by the
 * workers (not yet on the server) have isSent = false and are shown as loading.
 */
sealed class ChatMessageUi : Model.Ui {
    abstract val messageId: String?
    /** The user who wrote the message; rows that no user wrote have none. */
    open val senderId: String? get() = null

    data class TextMessage(
        override val messageId: String?,
        override val senderId: String,
        val text: TextValue,
        val isMyMessage: Boolean,
        val isMessageMetadataVisible: Boolean = false,
        val senderName: String?,
        val senderPicture: String?,
        /** View.VISIBLE, INVISIBLE or GONE. */
        val isMessageSenderAvatarVisible: Int = View.GONE,
        val isSent: Boolean = true,
    ) : ChatMessageUi() {
        /**
         * Alias getters that return the constructor values unchanged, except isLoading, which is
         * true exactly while isSent is false.
         */
        val amISender get() = isMyMessage
        val isLoading get() = !isSent
        val isMessageAuthorNameVisibile get() = isMessageMetadataVisible
        val messageAuthorPictureVisibility get() = isMessageSenderAvatarVisible
    }

    /**
     * Same flags as a text row plus a photo URL and an optional caption; isSelected defaults to
     * false.
     */
    data class PhotoMessage(
        override val messageId: String?,
        val photoUrl: String,
        val text: TextValue?,
        override val senderId: String,
        val isMyMessage: Boolean,
        val isMessageMetadataVisible: Boolean = false,
        val isMessageSenderAvatarVisible: Int = View.GONE,
        val senderName: String?,
        val senderPicture: String?,
        val isSelected: Boolean = false,
        val isSent: Boolean = true,
    ) : ChatMessageUi() {
        val amISender get() = isMyMessage
        val isLoading get() = !isSent
        val isMessageAuthorNameVisibile get() = isMessageMetadataVisible
        val messageAuthorPictureVisibility get() = isMessageSenderAvatarVisible
    }

    /**
     * Like a photo row, but with a video URL and an optional preview image URL in place of the
     * photo.
     */
    data class VideoMessage(
        override val messageId: String?,
        val videoUrl: String,
        val previewUrl: String?,
        val text: TextValue?,
        override val senderId: String,
        val isMyMessage: Boolean,
        val isMessageMetadataVisible: Boolean = false,
        val isMessageSenderAvatarVisible: Int = View.GONE,
        val senderName: String?,
        val senderPicture: String?,
        val isSelected: Boolean = false,
        val isSent: Boolean = true,
    ) : ChatMessageUi() {
        val amISender get() = isMyMessage
        val isLoading get() = !isSent
        val isMessageAuthorNameVisibile get() = isMessageMetadataVisible
        val messageAuthorPictureVisibility get() = isMessageSenderAvatarVisible
    }

    /**
     * This row keeps the default null senderId even though it carries a sender picture. Both
     * button states and the decision text are nullable, so a card can be built without them.
     */
    data class CareRequest(
        override val messageId: String?,
        val requestId: String,
        val isGroupRequest: Boolean,
        val senderPicture: String?,
        val title: TextValue,
        @ColorRes val titleTextColor: Int,
        val acceptButtonState: ButtonState?,
        val declineButtonState: ButtonState?,
        val decisionDescription: TextValue?,
        val decision: CareRequestDecision,
        val showContactChatButton: Boolean,
        val isAvailableForOthers: Boolean,
    ) : ChatMessageUi() {
        /**
         * description and its color come from the title fields, result comes from the decision
         * text, and the primary and secondary buttons come from accept and decline.
         */
        val requesterPicture get() = senderPicture
        val description get() = title
        val descriptionColorResInt get() = titleTextColor
        val result get() = decisionDescription
        val primaryButtonState get() = acceptButtonState
        val secondaryButtonState get() = declineButtonState
        /** The card leads somewhere while the request is open, or when I may contact its people. */
        val isClickable get() = isAvailableForOthers || showContactChatButton
    }

    /**
     * A dated system notice with an optional icon; drawableId is null when no icon is set.
     */
    data class SystemFullMessage(
        override val messageId: String?,
        val timestamp: TextValue,
        val msg: TextValue,
        @DrawableRes val iconRes: Int?,
    ) : ChatMessageUi() {
        val dateAndTime get() = timestamp
        val description get() = msg
        val drawableId get() = iconRes
    }

    data class Badge(
        override val messageId: String?,
        val msgHeader: TextValue,
        val msgBody: TextValue,
        val button: TextValue,
    ) : ChatMessageUi() {
        /**
         * The header maps to personMention, the body to badgeTitle, and the button text to
         * badgeDescription.
         */
        val personMention get() = msgHeader
        val badgeTitle get() = msgBody
        val badgeDescription get() = button
    }

    data class SystemMessage(
        override val messageId: String?,
        val text: TextValue,
    ) : ChatMessageUi() {
        val value get() = text
    }

    /**
     * The only row with mutable state. expanded is declared outside the constructor, so it is left
     * out of equals, hashCode and copy, and a copy starts collapsed.
     */
    data class UserJoinedGroup(
        override val messageId: String?,
        override val senderId: String,
        val userName: String,
        val userPicture: String?,
        val title: TextValue,
        val description: TextValue?,
        val userBio: String,
        val isUserBioHalfVisible: Boolean,
    ) : ChatMessageUi() {
        /** Set by the adapter once "read more" is tapped; kept across rebinds of this item. */
        var expanded: Boolean = false

        val isExpanded get() = expanded
        val picture get() = userPicture
        val children get() = description
        val isReadMoreButtonVisible get() = isUserBioHalfVisible
        val fullDescription get() = TextValue(userBio)
        /**
         * Example: a 350-character bio with isUserBioHalfVisible true gives its first 200
         * characters plus an ellipsis. With the flag false the full bio is used, whatever its
         * length.
         */
        val shortDescription get() = TextValue(if (isUserBioHalfVisible) userBio.take(200) + "…" else userBio)

        /**
         * Resolves the title TextValue to a string with the given context.
         */
        fun title(context: Context): String = title.getString(context)
    }
}
