/*
 * Appends only those incoming messages whose messageId is not already shown, and reports whether
 * anything new was added.
 */
package com.norsatia.ui.inbox.chat

internal fun combineChatMessages(
    uiMessages: Pair<List<ChatMessageUi>, Boolean>,
    newMessages: List<ChatMessageUi>
): Pair<List<ChatMessageUi>, Boolean> {
    if (newMessages.isEmpty()) return uiMessages
    // With nothing shown yet, the incoming list is used as is and the previous flag is kept.
    if (uiMessages.first.isEmpty()) return newMessages to uiMessages.second
    val uiMessagesList = newMessages.toMutableList()
    // Existing ids [1,2] and incoming [2,3] give [1,2,3] with true; the scan stops once every
    // incoming message has been matched.
    for (index in uiMessages.first.lastIndex downTo 0) {
        if (uiMessagesList.isEmpty()) break
        val uiMessage = uiMessages.first[index]
        newMessages.forEach { message ->
            if (uiMessage.messageId == message.messageId) {
                uiMessagesList.remove(message)
            }
        }
    }
    return (uiMessages.first + uiMessagesList) to uiMessagesList.isNotEmpty()
}
