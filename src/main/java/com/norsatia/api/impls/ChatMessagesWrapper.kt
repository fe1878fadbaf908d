/*
 * Holds chat messages; unlike sibling wrappers, it does not implement Model.Data.
 */
package com.norsatia.api.impls

import com.norsatia.data.model.ChatMessageData

data class ChatMessagesWrapper(
        val messages: List<ChatMessageData>
)
