/*
 * Shows a chat conversation in a RecyclerView, using each message kind's layout resource id as its
 * view type so that one holder class matches each kind. Callers pass a whole new list to update,
 * which diffs it against the current list, swaps it in and dispatches the changes. Holders report
 * clicks as adapter positions, which the lambdas built here look up in the current list before
 * calling the constructor callbacks. Binding the first message that has an id triggers paging, and
 * toggleEditModeUi rebinds every row with the flipped edit flag.
 */
package com.norsatia.ui.inbox.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norsatia.R
import com.norsatia.databinding.LayoutChatMessageBadgeBinding
import com.norsatia.databinding.LayoutChatMessageCareRequestBinding
import com.norsatia.databinding.LayoutChatMessagePhotoBinding
import com.norsatia.databinding.LayoutChatMessageSystemBinding
import com.norsatia.databinding.LayoutChatMessageSystemFullBinding
import com.norsatia.databinding.LayoutChatMessageTextBinding
import com.norsatia.databinding.LayoutChatMessageUserJoinedGroupBinding
import com.norsatia.databinding.LayoutChatMessageVideoBinding

/**
 * onUserClick is nullable; when it is null, sender taps in photo, text and video rows do nothing.
 */
class ChatMessageRecyclerViewAdapter(
    private val logOpenImage: () -> Unit,
    private val onLoadMoreMessages: (String) -> Unit,
    private val onCareRequestLayoutClick: (ChatMessageUi.CareRequest) -> Unit,
    private val onCareRequestPrimaryClick: (ChatMessageUi.CareRequest) -> Unit,
    private val onCareRequestSecondaryClick: (ChatMessageUi.CareRequest) -> Unit,
    private val onMediaContentClick: (url: String, isImage: Boolean) -> Unit,
    private val onUserJoinedClick: (userId: String) -> Unit,
    private val onDeleteMessageClick: (messageId: String?) -> Unit,
    private val onUserClick: ((userId: String) -> Unit)?,
) : RecyclerView.Adapter<ChatMessageViewHolder<*>>() {

    /**
     * Passed to showEditUi on every bind and changed only by toggleEditModeUi.
     */
    private var isInEditMode = false
    /**
     * Recomputed on each update from the first list entry with a non-null messageId; it stays null
     * for an empty list or one where no message has an id.
     */
    private var oldestMessageWithId: String? = null
    /**
     * Replaced only in update, and the click lambdas index into it when the click happens, so they
     * see the list that is current at that moment.
     */
    private var messages: List<ChatMessageUi> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatMessageViewHolder<*> {
        return when (viewType) {
            // Each lambda below receives the holder's adapter position as it; the layout click is
            // forwarded only when the item is clickable, while the primary and secondary buttons
            // are always forwarded.
            R.layout.layout_chat_message_care_request -> ChatMessageViewHolder.CareRequest(
                binding = LayoutChatMessageCareRequestBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                onLayoutClick = {
                    val item = messages[it] as ChatMessageUi.CareRequest
                    if (item.isClickable) {
                        onCareRequestLayoutClick(item)
                    }
                },
                onPrimaryClick = { onCareRequestPrimaryClick(messages[it] as ChatMessageUi.CareRequest) },
                onSecondaryClick = { onCareRequestSecondaryClick(messages[it] as ChatMessageUi.CareRequest) }
            )
            R.layout.layout_chat_message_photo -> ChatMessageViewHolder.Photo(
                binding = LayoutChatMessagePhotoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                logOpenImage = logOpenImage,
                onImageClick = { onMediaContentClick((messages[it] as ChatMessageUi.PhotoMessage).photoUrl, true) },
                onDeleteClick = { onDeleteMessageClick(messages[it].messageId) },
                onUserClick = { onUserClick?.invoke(messages[it].senderId!!) }
            )
            R.layout.layout_chat_message_system -> ChatMessageViewHolder.System(
                binding = LayoutChatMessageSystemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            R.layout.layout_chat_message_text -> ChatMessageViewHolder.Text(
                binding = LayoutChatMessageTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                onDeleteClick = { onDeleteMessageClick(messages[it].messageId) },
                onUserClick = { onUserClick?.invoke(messages[it].senderId!!) }
            )
            R.layout.layout_chat_message_badge -> ChatMessageViewHolder.Badge(
                binding = LayoutChatMessageBadgeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            R.layout.layout_chat_message_video -> ChatMessageViewHolder.Video(
                binding = LayoutChatMessageVideoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                onVideoClick = { onMediaContentClick((messages[it] as ChatMessageUi.VideoMessage).videoUrl, false) },
                onDeleteClick = { onDeleteMessageClick(messages[it].messageId) },
                onUserClick = { onUserClick?.invoke(messages[it].senderId!!) }
            )
            // Read more sets expanded on the list item itself, then notifyItemChanged rebinds that
            // row and the list scrolls so the expanded message stays in view.
            R.layout.layout_chat_message_user_joined_group -> ChatMessageViewHolder.UserJoinedGroup(
                binding = LayoutChatMessageUserJoinedGroupBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                onReadMoreClick = {
                    (messages[it] as ChatMessageUi.UserJoinedGroup).expanded = true
                    notifyItemChanged(it)
                    (parent as RecyclerView).smoothScrollToPosition(it)
                },
                onGeneralClick = { onUserJoinedClick(messages[it].senderId!!) },
                onDeleteClick = { onDeleteMessageClick(messages[it].messageId) }
            )
            R.layout.layout_chat_message_system_full -> ChatMessageViewHolder.SystemFull(
                binding = LayoutChatMessageSystemFullBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(
        holder: ChatMessageViewHolder<*>,
        position: Int
    ) {
        holder.bind(messages[position])
        // Applied after bind so that recycled holders always reflect the current edit mode.
        holder.showEditUi(isInEditMode)
        // Binding the oldest loaded message requests the next page
        if (messages[position].messageId == oldestMessageWithId) {
            // The let is needed because a null oldestMessageWithId still equals a message whose id
            // is null; it keeps the callback from firing without an id.
            oldestMessageWithId?.let { onLoadMoreMessages(it) }
        }
    }

    override fun getItemViewType(
        position: Int
    ): Int {
        // The when has no else, so these eight branches must cover every ChatMessageUi subtype or
        // the file will not compile.
        return when (messages[position]) {
            is ChatMessageUi.CareRequest -> R.layout.layout_chat_message_care_request
            is ChatMessageUi.PhotoMessage -> R.layout.layout_chat_message_photo
            is ChatMessageUi.SystemMessage -> R.layout.layout_chat_message_system
            is ChatMessageUi.TextMessage -> R.layout.layout_chat_message_text
            is ChatMessageUi.Badge -> R.layout.layout_chat_message_badge
            is ChatMessageUi.VideoMessage -> R.layout.layout_chat_message_video
            is ChatMessageUi.UserJoinedGroup -> R.layout.layout_chat_message_user_joined_group
            is ChatMessageUi.SystemFullMessage -> R.layout.layout_chat_message_system_full
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    fun update(
        newMessages: List<ChatMessageUi>
    ) {
        val result = DiffUtil.calculateDiff(
            getDiffUtilCallback(
                oldList = this.messages,
                newList = newMessages
            )
        )
        // The list must be swapped before dispatchUpdatesTo, because the binds triggered by
        // dispatch read from messages. For example, going from [a, b] to [z, a, b] inserts z at
        // position 0, and if z has an id, binding it requests the next page.
        this.messages = newMessages
        oldestMessageWithId = newMessages.firstOrNull { it.messageId != null }?.messageId
        result.dispatchUpdatesTo(this)
    }

    fun toggleEditModeUi() {
        isInEditMode = !isInEditMode
        // Rebinds every row, since the flag changes how all of them are shown and not any single
        // item.
        notifyDataSetChanged()
    }

    private fun getDiffUtilCallback(
        oldList: List<ChatMessageUi>,
        newList: List<ChatMessageUi>
    ): DiffUtil.Callback {
        return object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldList.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                // System messages are matched by their value and all other messages by messageId,
                // so two non-system items whose ids are both null count as the same item.
                return if (oldItem is ChatMessageUi.SystemMessage && newItem is ChatMessageUi.SystemMessage) {
                    oldItem.value == newItem.value
                } else {
                    oldItem.messageId == newItem.messageId
                }
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                // Relies on ChatMessageUi equality; a row is redrawn only when its old and new
                // items are not equal.
                return oldList[oldItemPosition] == newList[newItemPosition]
            }
        }
    }
}
