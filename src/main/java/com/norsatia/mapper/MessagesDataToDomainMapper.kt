/*
 * Turns raw chat message records into ChatMessageDomain variants, picking the variant by comparing
 * the record's type string to ChatMessageType names. A MessageItem is first copied into
 * ChatMessageData with defaults for its null fields, so both kinds of input follow the same rules.
 * Unknown types, and user-join records without a group or user, give null. The care-request
 * branches also read the current user's id from Data.
 */
package com.norsatia.mapper

import com.norsatia.data.Data
import com.norsatia.data.model.CareRequestDecision
import com.norsatia.data.model.ChatMessageData
import com.norsatia.data.model.ChatMessageDomain
import com.norsatia.data.model.SystemFullMessageType
import com.norsatia.models.messages.MessageItem
import com.norsatia.utils.DateUtil
import com.norsatia.utils.ext.getChildDataInfoWithNameAndAge

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

import javax.inject.Inject

/**
 * Has no fields, so the result depends only on the input record and, for care requests, on
 * Data.currentUser at the time of the call.
 */
class MessagesDataToDomainMapper @Inject constructor() {
    /**
     * Only an .mp4 ending counts as video, ignoring case: "a/b.MP4" is video, while "a/b.mov" goes
     * to the photo branch.
     */
    private fun isVideo(url: String): Boolean = url.endsWith(".mp4", ignoreCase = true)

    /**
     * The type string must match an enum constant name exactly, including case; "text" or any
     * unlisted value reaches the else branch and returns null.
     */
    fun map(model: ChatMessageData): ChatMessageDomain? {
        return when (model.type) {
            ChatMessageType.BADGE.name -> with(model) {
                ChatMessageDomain.Badge(
                    id = id,
                    isRead = isRead,
                    senderId = senderId,
                    time = createdAt,
                    senderName = senderName
                )
            }

            // TEXT and CHAT map the same way; the link alone decides between video, photo and
            // plain text.
            ChatMessageType.TEXT.name, ChatMessageType.CHAT.name -> {
                // A null, empty or whitespace-only link counts as no link, so such records become
                // text messages.
                val hasLink = model.link.isNullOrBlank().not()
                if (hasLink) {
                    // The link is used as both the video URL and the preview URL; caption text is
                    // trimmed, and a blank caption becomes null.
                    if (isVideo(model.link!!)) with(model) {
                        ChatMessageDomain.VideoMessage(
                            id = id,
                            isRead = isRead,
                            senderId = senderId,
                            time = createdAt,
                            videoUrl = link!!,
                            previewUrl = link!!,
                            text = text?.trim()?.takeIf { it.isNotBlank() },
                            senderName = senderName,
                            senderPicture = senderAvatar
                        )
                    } else with(model) {
                        // Any non-blank link that does not end in .mp4 is treated as a photo.
                        ChatMessageDomain.PhotoMessage(
                            id = id,
                            isRead = isRead,
                            senderId = senderId,
                            time = createdAt,
                            text = text?.trim()?.takeIf { it.isNotBlank() },
                            photoUrl = link!!,
                            senderName = senderName,
                            senderPicture = senderAvatar
                        )
                    }
                } else {
                    // Without a link the text is required, and a null text throws here.
                    with(model) {
                        ChatMessageDomain.TextMessage(
                            id = id,
                            isRead = isRead,
                            senderId = senderId,
                            time = createdAt,
                            text = text!!,
                            senderName = senderName,
                            senderPicture = senderAvatar
                        )
                    }
                }
            }

            // System messages carry only text, read state and time, with no sender; the text must
            // be non-null.
            ChatMessageType.SYSTEM.name -> with(model) {
                ChatMessageDomain.System(
                    id = id,
                    isRead = isRead,
                    message = text!!,
                    time = createdAt
                )
            }

            ChatMessageType.USER_JOINED_GROUP.name -> {
                // Both the group id and a user on the first attachment are required; if either is
                // missing, the record maps to null instead of throwing.
                if (model.groupId != null && model.attachments.firstOrNull()?.user != null) {
                    model.let {
                        // Only the first attachment's user is read; null children become an empty
                        // list before formatting, and the text must be non-null.
                        ChatMessageDomain.UserJoin(
                            id = it.id,
                            isRead = it.isRead,
                            time = it.createdAt,
                            userId = it.attachments.first().user!!.id,
                            userName = it.attachments.first().user!!.fullName,
                            userPicture = it.attachments.first().user!!.avatarUrl,
                            userBio = it.attachments.first().user!!.bio,
                            childInfo = getChildDataInfoWithNameAndAge(it.attachments.first().user!!.children ?: emptyList()),
                            groupId = it.groupId!!,
                            text = it.text!!
                        )
                    }
                } else null
            }

            // Without attachments the request still maps: requestId becomes an empty string and
            // both times fall back to zero, which is the epoch.
            ChatMessageType.GROUP_CARE_REQUEST.name -> {
                val attachment = model.attachments.firstOrNull()
                with(model) {
                    // from and to are in seconds and are multiplied by 1000 to get milliseconds;
                    // for example from = 90 gives 90000 ms, 90 seconds after the epoch, in the
                    // device's default zone. decision is null for the current user's own requests
                    // and otherwise comes from myResponse.
                    ChatMessageDomain.CareRequest(
                        id = id,
                        isRead = isRead,
                        requestId = attachment?._id ?: "",
                        senderName = senderName,
                        senderId = senderId,
                        senderPicture = senderAvatar,
                        time = createdAt,
                        timeFrom = ZonedDateTime.of(
                            LocalDateTime.ofInstant(
                                Date((attachment?.from ?: 0) * 1000).toInstant(),
                                ZoneId.systemDefault()
                            ),
                            ZoneId.systemDefault()
                        ),
                        timeTo = ZonedDateTime.of(
                            LocalDateTime.ofInstant(
                                Date((attachment?.to ?: 0) * 1000).toInstant(),
                                ZoneId.systemDefault()
                            ),
                            ZoneId.systemDefault()
                        ),
                        requestDescription = text,
                        decision = if (senderId == Data.currentUser._id) null else CareRequestDecision.from(
                            attachment?.myResponse
                        ),
                        chosenUserId = null,
                        chosenUserName = null
                    )
                }
            }

            // Completed care uses the same CareRequest variant, but its id comes from
            // careRequestId, the description is dropped, and the chosen user comes from the
            // acceptor fields; times and decision follow the request rules.
            ChatMessageType.GROUP_CARE_DONE.name -> {
                val attachment = model.attachments.firstOrNull()
                with(model) {
                    ChatMessageDomain.CareRequest(
                        id = id,
                        isRead = isRead,
                        requestId = attachment?.careRequestId ?: "",
                        senderName = senderName,
                        senderId = senderId,
                        senderPicture = senderAvatar,
                        time = createdAt,
                        timeFrom = ZonedDateTime.of(
                            LocalDateTime.ofInstant(
                                Date((attachment?.from ?: 0) * 1000).toInstant(),
                                ZoneId.systemDefault()
                            ),
                            ZoneId.systemDefault()
                        ),
                        timeTo = ZonedDateTime.of(
                            LocalDateTime.ofInstant(
                                Date(
                                    (attachment?.to ?: 0) * 1000
                                ).toInstant(), ZoneId.systemDefault()
                            ),
                            ZoneId.systemDefault()
                        ),
                        requestDescription = null,
                        decision = if (senderId == Data.currentUser._id) null else CareRequestDecision.from(
                            attachment?.myResponse
                        ),
                        chosenUserId = attachment?.acceptorId,
                        chosenUserName = attachment?.acceptorName
                    )
                }
            }

            // Needs at least one attachment, because first() throws on an empty list; DateUtil
            // parses its date string with a millisecond pattern, and that time value becomes
            // careDateTime.
            ChatMessageType.CARE_DATE_CANCELLED.name -> with(model) {

                ChatMessageDomain.SystemFull(
                    id = id, isRead = isRead, time = createdAt,
                    careDateTime = DateUtil.getDate(
                        model.attachments.first().date,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS"
                    ).time,
                    type = SystemFullMessageType.CARE_DATE_CANCELLED
                )
            }

            else -> null
        }
    }

    /**
     * Replaces null attachments with an empty list and a null sender avatar or name with an empty
     * string, then runs the main map, so the same dispatch and null results apply.
     */
    fun map(model: MessageItem): ChatMessageDomain? = with(model) {
        map(
            ChatMessageData(
                id = _id,
                isRead = isRead,
                text = text,
                link = link,
                type = type,
                attachments = attachments ?: emptyList(),
                groupId = group_id,
                senderAvatar = sender_avatar ?: "",
                senderName = sender_name ?: "",
                createdAt = created_at,
                senderId = sender_id
            )
        )
    }
}
