/*
 * Models each kind of chat entry as a subclass of one sealed base that stores the id, a mutable
 * read flag, the time and an optional sender. Every subclass except FromBot, which inherits them,
 * overrides equals and hashCode with its own identity key. Most compare messageId alone, while
 * System, SystemFull and UserJoin compare content instead and ignore the id. Because isRead takes
 * part in no equality check, toggling it leaves an entry equal to, and hashed like, its earlier
 * self.
 */
package com.norsatia.data.model

import java.time.ZonedDateTime

/**
 * senderId is null for System, SystemFull and Timestamp, which pass null to this constructor.
 */
sealed class ChatMessageDomain(
    val messageId: String?,
    var isRead: Boolean,
    val time: Long,
    val senderId: String?
) {

    class PhotoMessage(
        id: String,
        isRead: Boolean,
        senderId: String,
        time: Long,
        val text: String?,
        val photoUrl: String,
        val senderName: String,
        val senderPicture: String
    ) : ChatMessageDomain(id, isRead, time, senderId) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PhotoMessage) return false
            // Only the id counts, so two photo messages with the same id but different URLs or
            // text are equal.
            return messageId == other.messageId
        }

        override fun hashCode(): Int {
            return messageId.hashCode()
        }

    }

    /**
     * Open so FromBot can extend it; the equals below accepts any TextMessage, so a FromBot and a
     * plain TextMessage sharing an id are equal.
     */
    open class TextMessage(
        id: String,
        isRead: Boolean,
        senderId: String,
        time: Long,
        val text: String,
        val senderName: String,
        val senderPicture: String
    ) : ChatMessageDomain(id, isRead, time, senderId) {
        /**
         * isFake is not part of equality or hashCode, which are inherited from TextMessage.
         */
        class FromBot(
            id: String,
            isRead: Boolean,
            senderId: String,
            time: Long,
            text: String,
            senderName: String,
            senderPicture: String,
            val isFake: Boolean
        ) : TextMessage(id, isRead, senderId, time, text, senderName, senderPicture)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextMessage) return false
            return messageId == other.messageId
        }

        override fun hashCode(): Int {
            return messageId.hashCode()
        }


    }

    class VideoMessage(
        id: String,
        isRead: Boolean,
        senderId: String,
        time: Long,
        val videoUrl: String,
        val previewUrl: String,
        val text: String?,
        val senderName: String,
        val senderPicture: String
    ) : ChatMessageDomain(id, isRead, time, senderId) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VideoMessage) return false
            return messageId == other.messageId
        }

        override fun hashCode(): Int {
            return messageId.hashCode()
        }

    }

    class Badge(
        id: String,
        isRead: Boolean,
        senderId: String,
        time: Long,
        val senderName: String,
    ) : ChatMessageDomain(id, isRead, time, senderId) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Badge) return false
            return messageId == other.messageId
        }

        override fun hashCode(): Int {
            return messageId.hashCode()
        }

    }

    class CareRequest(
        id: String,
        isRead: Boolean,
        val senderName: String,
        val requestId: String,
        senderId: String,
        val senderPicture: String,
        time: Long,
        val timeFrom: ZonedDateTime,
        val timeTo: ZonedDateTime,
        val requestDescription: String?,
        val decision: CareRequestDecision?,
        val chosenUserId: String?,
        val chosenUserName: String?
    ) : ChatMessageDomain(id, isRead, time, senderId) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CareRequest) return false
            return messageId == other.messageId
        }

        override fun hashCode(): Int {
            return messageId.hashCode()
        }

        /**
         * True once any user is chosen, whatever decision holds.
         */
        val isCareChosen: Boolean
            get() = chosenUserId != null
    }

    class System(id: String, isRead: Boolean, val message: String, time: Long) : ChatMessageDomain(id, isRead, time, null) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is System) return false
            // The id and time are ignored, so two system notices with the same text are equal and
            // a set keeps only one.
            return message == other.message
        }

        override fun hashCode(): Int {
            return message.hashCode()
        }

    }

    class SystemFull(id: String, isRead: Boolean, time: Long, val careDateTime: Long, val type: SystemFullMessageType?): ChatMessageDomain(id, isRead, time, null) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SystemFull) return false
            // Only the type counts, so a set holds at most one SystemFull per type; two with a
            // null type are equal and hash to 0.
            return type == other.type
        }

        override fun hashCode(): Int {
            return type?.hashCode() ?: 0
        }

    }

    class Timestamp(id: String?, isRead: Boolean, time: Long) : ChatMessageDomain(id, isRead, time, null) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Timestamp) return false
            return messageId == other.messageId
        }

        override fun hashCode(): Int {
            // A null messageId hashes to 0, so all id-less timestamps share one hash and, per the
            // equals above, are equal.
            return messageId.hashCode()
        }

    }

    /**
     * userId becomes the base senderId.
     */
    class UserJoin(
        id: String,
        isRead: Boolean,
        time: Long,
        userId: String,
        val userName: String,
        val userPicture: String,
        val userBio: String,
        val childInfo: String,
        val groupId: String,
        val text: String
    ) : ChatMessageDomain(id, isRead, time, userId) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserJoin) return false
            // The id is ignored, so joins with the same groupId and text are equal even if their
            // ids differ.
            if (groupId != other.groupId) return false
            return text == other.text
        }

        override fun hashCode(): Int {
            var result = groupId.hashCode()
            // Combines both fields with multiplier 31; for example, hashes 2 and 5 give 31*2+5 =
            // 67.
            result = 31 * result + text.hashCode()
            return result
        }

    }
}
