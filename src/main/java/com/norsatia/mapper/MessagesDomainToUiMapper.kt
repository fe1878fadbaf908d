/*
 * Converts domain chat messages into UI rows one at a time, taking the previous message as well so
 * that consecutive messages from one group-chat sender can hide a repeated name, time and avatar.
 * map picks a branch by message subtype. Text, photo and video rows share the two grouping
 * helpers. Care requests derive their title, colour, buttons and decision text from expiry, the
 * chosen helper and the current user's answer, and ownership is judged against the global
 * Data.currentUser id. mapTimestamp separately renders an epoch-millis time as today, yesterday or
 * a full date.
 */
package com.norsatia.mapper

import android.text.format.DateUtils
import android.view.View
import com.norsatia.R
import com.norsatia.core.util.DateTimeUtils
import com.norsatia.data.Data
import com.norsatia.data.model.CareRequestDecision
import com.norsatia.data.model.ChatMessageDomain
import com.norsatia.data.model.SystemFullMessageType
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.inbox.chat.ChatMessageUi
import com.norsatia.utils.DateUtil
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MessagesDomainToUiMapper @Inject constructor() {

    /**
     * Gives the compact timestamp text for full-system and timestamp rows; the date inside the
     * cancellation sentence comes from DateUtil's static function instead.
     */
    private val dateUtil = DateUtil()

    /**
     * prevModel should be the message shown directly above model, or null, because the grouping
     * flags compare against it. Every branch that reads messageId with !! throws when it is null,
     * and so do the branches that read senderId with !!; timestamp and plain system rows get a
     * null messageId.
     */
    fun map(
        isPrivateChat: Boolean,
        isHub: Boolean,
        prevModel: ChatMessageDomain?,
        model: ChatMessageDomain
    ): ChatMessageUi =
        when (model) {

            is ChatMessageDomain.UserJoin ->
                ChatMessageUi.UserJoinedGroup(
                    messageId = model.messageId!!,
                    senderId = model.senderId!!,
                    userName = model.userName,
                    userPicture = model.userPicture,
                    title = if (isHub) {
                        // Hub joins use a fixed English sentence rather than a string resource.
                        // Below this, a description appears only for non-blank child info, and
                        // bios over 200 characters are flagged as half visible.
                        TextValue("🎉 " + model.userName + " has joined the hub")
                    } else {
                        TextValue(R.string.Joined_group_message_header, model.userName)
                    },
                    description = model.childInfo?.takeIf { it.isNotBlank() }?.let { TextValue(it) },
                    userBio = model.userBio,
                    isUserBioHalfVisible = model.userBio.length > 200
                )

            is ChatMessageDomain.TextMessage ->
                ChatMessageUi.TextMessage(
                    messageId = model.messageId!!,
                    senderId = model.senderId!!,
                    text = TextValue(model.text),
                    isMyMessage = model.senderId == Data.currentUser._id,
                    isMessageMetadataVisible = isMessageMetadataVisible(isPrivateChat, model, prevModel),
                    senderName = model.senderName,
                    senderPicture = model.senderPicture,
                    isMessageSenderAvatarVisible = isMessageSenderAvatarVisible(isPrivateChat, model, prevModel)
                )

            is ChatMessageDomain.PhotoMessage ->
                ChatMessageUi.PhotoMessage(
                    messageId = model.messageId!!,
                    photoUrl = model.photoUrl,
                    text = model.text?.let { TextValue(it) },
                    senderId = model.senderId!!,
                    isMyMessage = model.senderId == Data.currentUser._id,
                    isMessageMetadataVisible = isMessageMetadataVisible(isPrivateChat, model, prevModel),
                    isMessageSenderAvatarVisible = isMessageSenderAvatarVisible(isPrivateChat, model, prevModel),
                    senderName = model.senderName,
                    senderPicture = model.senderPicture,
                    isSelected = false
                )

            is ChatMessageDomain.VideoMessage ->
                ChatMessageUi.VideoMessage(
                    messageId = model.messageId!!,
                    videoUrl = model.videoUrl,
                    previewUrl = model.previewUrl,
                    text = model.text?.let { TextValue(it) },
                    senderId = model.senderId!!,
                    isMyMessage = model.senderId == Data.currentUser._id,
                    isMessageMetadataVisible = isMessageMetadataVisible(isPrivateChat, model, prevModel),
                    isMessageSenderAvatarVisible = isMessageSenderAvatarVisible(isPrivateChat, model, prevModel),
                    senderName = model.senderName,
                    senderPicture = model.senderPicture,
                    isSelected = false
                )

            is ChatMessageDomain.CareRequest -> {
                val careRequest = model
                // Expiry depends only on the start time, so once timeFrom has passed the request
                // is expired whether or not a helper was chosen.
                val isRequestExpired = careRequest.timeFrom.isBefore(ZonedDateTime.now())
                val isMyMessage = model.senderId == Data.currentUser._id
                // This is false whenever chosenUserId is null.
                val isMyResponseAccepted = careRequest.chosenUserId == Data.currentUser._id

                // Buttons and decision text appear only while the request is open, meaning it is
                // not expired and chosenUserId is still null. Accept appears only for a
                // NOT_RESPONDED decision. The decline slot shows Decline in that same case, Change
                // response after a CAN_HELP or CAN_NOT_HELP answer, and otherwise null. takeIf is
                // called on the mapper itself, which serves only as a non-null value to gate each
                // chain.
                val chatMessageUi = ChatMessageUi.CareRequest(
                    messageId = model.messageId!!,
                    requestId = careRequest.requestId,
                    isGroupRequest = !isPrivateChat,
                    senderPicture = careRequest.senderPicture,
                    title = when {
                        // The cases are checked in order: expiry overrides everything, and an
                        // unchosen request shows its own description (empty if none). Only after a
                        // helper is chosen does the text depend on the viewer: the requestor, the
                        // chosen helper (who sees the sender and the start date), or anyone else.
                        isRequestExpired -> TextValue(R.string.Group_care_message_expired)
                        !careRequest.isCareChosen ->
                            TextValue(careRequest.requestDescription ?: "")
                        isMyMessage ->
                            TextValue(R.string.Group_care_message_done_requestor, careRequest.chosenUserName ?: "")
                        isMyResponseAccepted ->
                            TextValue(
                                R.string.Group_care_message_done_acceptor,
                                careRequest.senderName,
                                DateTimeUtils.Formatter.format(
                                    careRequest.timeFrom,
                                    DateTimeUtils.FORMATTER_YEAR_MONTH_DAY_2
                                )
                            )
                        else ->
                            TextValue(
                                R.string.Group_care_message_done_others,
                                careRequest.senderName,
                                careRequest.chosenUserName ?: ""
                            )
                    },
                    titleTextColor = if (isRequestExpired) R.color.text_secondary else R.color.text_primary,
                    acceptButtonState = takeIf { !isRequestExpired && careRequest.chosenUserId == null && careRequest.decision == CareRequestDecision.NOT_RESPONDED }
                        ?.let { ButtonState(TextValue(R.string.Request_response_can_help)) },
                    declineButtonState = takeIf { !isRequestExpired && careRequest.chosenUserId == null }
                        ?.takeIf { careRequest.decision == CareRequestDecision.NOT_RESPONDED }
                        ?.let { ButtonState(TextValue(R.string.Button_title_decline)) }
                        ?: takeIf { !isRequestExpired && careRequest.chosenUserId == null && (careRequest.decision == CareRequestDecision.CAN_HELP || careRequest.decision == CareRequestDecision.CAN_NOT_HELP) }
                            ?.let { ButtonState(TextValue(R.string.Button_title_change_response)) },
                    decisionDescription = takeIf { !isRequestExpired && careRequest.chosenUserId == null }
                        ?.let {
                            // A null or NOT_RESPONDED decision gives no description, and only the
                            // positive answer carries the check icon.
                            when (careRequest.decision) {
                                CareRequestDecision.CAN_HELP -> TextValue(R.string.Caredate_request_response_can_help).apply {
                                    setIcon(R.drawable.ic_check_small)
                                }
                                CareRequestDecision.CAN_NOT_HELP -> TextValue(R.string.Request_response_declined)
                                else -> null
                            }
                        },
                    decision = careRequest.decision ?: CareRequestDecision.NOT_RESPONDED,
                    showContactChatButton = isMyMessage || isMyResponseAccepted,
                    isAvailableForOthers = !careRequest.isCareChosen
                )
                chatMessageUi
            }

            is ChatMessageDomain.SystemFull ->
                ChatMessageUi.SystemFullMessage(
                    messageId = model.messageId!!,
                    timestamp = TextValue(dateUtil.getFullCompactStringOf(model.time)),
                    msg = TextValue(
                        *arrayOf(
                            TextValue("Care date on "),
                            TextValue(DateUtil.mapToHumanFormat(model.time)),
                            TextValue(" has been cancelled")
                        )
                    ),
                    iconRes = when (model.type) {
                        // A null type leaves the row without an icon, but the text always reads as
                        // a care date cancellation joined from three parts.
                        SystemFullMessageType.CARE_DATE_CANCELLED -> R.drawable.ic_emoji_warning
                        null -> null
                    }
                )

            is ChatMessageDomain.Badge ->
                ChatMessageUi.Badge(
                    messageId = model.messageId!!,
                    msgHeader = TextValue(R.string.Badge_message_unlocked_header, model.senderName),
                    msgBody = TextValue(""),
                    button = TextValue("")
                )

            is ChatMessageDomain.Timestamp ->
                ChatMessageUi.SystemMessage(
                    messageId = null,
                    text = TextValue(dateUtil.getFullCompactStringOf(model.time))
                )

            is ChatMessageDomain.System ->
                ChatMessageUi.SystemMessage(
                    messageId = null,
                    text = TextValue(model.message)
                )

        }

    /**
     * Renders an epoch-millis time using the device time zone. Today gives only the time, for
     * example 14:05. Yesterday gives "yesterday, 14:05". Anything else gives the month
     * abbreviation, day, year and time.
     */
    fun mapTimestamp(time: Long): String {
        return if (isToday(time)) {
            toFormattedString(time, "HH:mm")
        } else if (isYesterday(time)) {
            "yesterday, ${toFormattedString(time, "HH:mm")}"
        } else {
            toFormattedString(time, "MMM dd, yyyy, HH:mm")
        }
    }

    /**
     * A new formatter is built on each call; Locale.US keeps month names in English whatever the
     * device language is.
     */
    private fun toFormattedString(time: Long, format: String): String =
        SimpleDateFormat(format, Locale.US).format(Date(time))

    private fun isToday(time: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        // A time counts as today if the platform places it on the current calendar day, or if it
        // lies at most 86400 milliseconds before now. Within that window, a message sent just
        // before midnight still shows only its time.
        return DateUtils.isToday(time) || currentTime - 86400 <= time && time < currentTime
    }

    private fun isYesterday(time: Long): Boolean {
        // Shifts the time forward one day and checks whether the result falls today, so 23:00
        // yesterday becomes 23:00 today and matches.
        return DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS)
    }

    /**
     * Metadata shows only in group chats. It shows when the sender differs from the previous
     * message, or when the previous message is the same sender's row of a kind other than text,
     * photo or video, such as their join row. For example, three texts in a row from one sender
     * show metadata on the first only.
     */
    private fun isMessageMetadataVisible(
        isPrivateChat: Boolean,
        model: ChatMessageDomain,
        prevModel: ChatMessageDomain?
    ): Boolean {
        return !isPrivateChat && (!prevModel?.senderId.equals(model.senderId)
                || prevModel?.senderId.equals(model.senderId) && prevModel !is ChatMessageDomain.TextMessage && prevModel !is ChatMessageDomain.PhotoMessage && prevModel !is ChatMessageDomain.VideoMessage)
    }

    private fun isMessageSenderAvatarVisible(
        isPrivateChat: Boolean,
        model: ChatMessageDomain,
        prevModel: ChatMessageDomain?
    ): Int {
        // Returns a View visibility. GONE removes the avatar slot in private chats, and INVISIBLE
        // hides a repeated avatar while keeping its space in the layout.
        return if (isPrivateChat) {
            View.GONE
        } else if (isMessageMetadataVisible(isPrivateChat, model, prevModel)) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

}
