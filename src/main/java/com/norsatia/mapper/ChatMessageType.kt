/*
 * Names the chat message kinds; the mapper compares incoming type strings to these names.
 */
package com.norsatia.mapper

enum class ChatMessageType {
    USER_JOINED_GROUP,
    SYSTEM,
    CARE_DATE_CANCELLED,
    CHAT,
    TEXT,
    GROUP_CARE_REQUEST,
    GROUP_CARE_DONE,
    BADGE
}
