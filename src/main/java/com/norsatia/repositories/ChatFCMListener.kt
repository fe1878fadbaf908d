/*
 * Turns chat broadcast intents into MessageItem objects and republishes them as a Flow. A caller
 * registers the one lazily created receiver against one or more intent filters, collects
 * fcmMessagesFlow, and later unregisters the receiver with stopListeningToUpdates. Each intent is
 * mapped inside onReceive and then emitted from a coroutine on the listener's own scope. The
 * shared flow has no replay and no extra buffer, so items that arrive while nobody is collecting
 * are not kept, and each emit suspends until the current collectors take the item.
 */
package com.norsatia.repositories

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.norsatia.models.messages.MessageItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

interface ChatFCMListener {

    val fcmMessagesFlow: Flow<MessageItem>

    fun listenToChatUpdates(
        context: Context,
        vararg intentFilters: IntentFilter,
    )

    fun stopListeningToUpdates(context: Context)

    class Base @Inject constructor() : ChatFCMListener {

        // SupervisorJob stops one failed emit coroutine from cancelling the scope for later
        // broadcasts.
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        // Lazy creation keeps a single instance, so the receiver that is unregistered is the same
        // one that was registered.
        private val broadcastReceiver by lazy { createMessagesBroadcastReceiver() }

        private val _fcmMessagesFlow: MutableSharedFlow<MessageItem> = MutableSharedFlow()
        override val fcmMessagesFlow: Flow<MessageItem> = _fcmMessagesFlow

        override fun listenToChatUpdates(
            context: Context,
            vararg intentFilters: IntentFilter,
        ) {
            // Registers the same receiver once for each filter, and an empty vararg registers
            // nothing. RECEIVER_NOT_EXPORTED means broadcasts sent by other apps do not reach it.
            intentFilters
                .forEach { filter ->
                    ContextCompat.registerReceiver(
                        context,
                        broadcastReceiver,
                        filter,
                        ContextCompat.RECEIVER_NOT_EXPORTED,
                    )
                }
        }

        override fun stopListeningToUpdates(context: Context) {
            // Android throws IllegalArgumentException if this receiver is not currently
            // registered, so call this only after listenToChatUpdates.
            context.unregisterReceiver(broadcastReceiver)
        }

        private fun createMessagesBroadcastReceiver(): BroadcastReceiver =
            object : BroadcastReceiver() {
                override fun onReceive(
                    context: Context,
                    intent: Intent,
                ) {
                    // Any missing extra is read as null and passes into the item as null. The
                    // group extra uses the key "groupId", not the snake_case form the other keys
                    // use.
                    val senderId = intent.getStringExtra("sender_id")
                    val messageText = intent.getStringExtra("message")
                    val messageId = intent.getStringExtra("message_id")
                    val messageLink = intent.getStringExtra("message_link")
                    val senderAvatar = intent.getStringExtra("sender_avatar")
                    val senderName = intent.getStringExtra("sender_name")
                    val groupId = intent.getStringExtra("groupId")
                    val item =
                        MessageItem().apply {
                            _id = messageId
                            // Arrival time on this device in epoch seconds, not the server's send
                            // time.
                            created_at = System.currentTimeMillis() / 1000
                            isRead = false
                            link = messageLink
                            sender_id = senderId
                            text = messageText
                            // The type and the unread flag are fixed values and do not come from
                            // the intent.
                            type = "CHAT"
                            group_id = groupId
                            sender_avatar = senderAvatar
                            sender_name = senderName
                        }
                    // onReceive runs on the main thread and must return quickly, so the emit,
                    // which may suspend, runs in a coroutine instead.
                    scope.launch {
                        _fcmMessagesFlow.emit(item)
                    }
                }
            }
    }
}
