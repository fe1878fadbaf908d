/*
 * Pairs the latest message list with a flag telling whether the list grew while its last
 * identified message stayed the same.
 */
package com.norsatia.ui.inbox.chat

import com.norsatia.data.model.ChatMessageDomain

internal fun chatMessagesWithFlag(
    previousData: Pair<List<ChatMessageDomain>, Boolean>?,
    message: List<ChatMessageDomain>
): Pair<List<ChatMessageDomain>, Boolean> {
    // With previous ids ending in 5 and new ones also ending in 5, a longer list yields true; null
    // previous with no ids anywhere compares null to null, also true.
    return message to if ((previousData?.first?.size ?: 0) < message.size) {
        previousData?.first?.findLast { it.messageId != null } == message.findLast { it.messageId != null }
    } else false
}
