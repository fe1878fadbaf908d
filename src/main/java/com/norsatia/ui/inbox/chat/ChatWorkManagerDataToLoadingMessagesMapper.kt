/*
 * Turns WorkManager job status into placeholder chat messages for the current user's outgoing
 * messages, and refreshes real messages once a send job succeeds. The public function builds a
 * flow over the work list. It prunes finished work, fetches newer messages after a successful
 * send, keeps only jobs worth showing, and passes them to the private mapper, which builds text or
 * photo items.
 */
package com.norsatia.ui.inbox.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.norsatia.data.Data
import com.norsatia.ui.base.TextValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun mapChatWorkManagerDataToLoadingMessagesMapper(
    workManager: WorkManager,
    workData: LiveData<List<WorkInfo>>,
    fetchMoreMessages: suspend () -> Unit
): Flow<List<ChatMessageUi>> {
    // Finished work is pruned before the first emission. The debounce lets only a list that stays
    // unchanged for 100 ms through.
    return workData
        .asFlow()
        .onStart { workManager.pruneWork() }
        .debounce(100)
        .onEach {
            val succeededWorksInfo = it.filter { workInfo ->
                workInfo.state == WorkInfo.State.SUCCEEDED
            }

            // Pruning happens only when every job has succeeded, so an empty list never triggers
            // it, and neither does a single running job.
            if (it.isNotEmpty() && succeededWorksInfo.size == it.size) {
                workManager.pruneWork()
            }

            val hasSentMessage = succeededWorksInfo.any { workInfo ->
                workInfo.tags.contains("TAG_SENDING_MESSAGE")
            }

            // The refresh runs only when at least one succeeded job carries the sending tag. Lists
            // with no such job pass through with no delay.
            if (!hasSentMessage) return@onEach

            // Wait a second before fetching the newest messages
            delay(1000)
            fetchMoreMessages.invoke()
        }
        .map {
            // A running job is kept only once it has reported some progress, because the mapper
            // reads its text and media state from that progress.
            it.filter { workInfo ->
                workInfo.state == WorkInfo.State.SUCCEEDED ||
                    (workInfo.state == WorkInfo.State.RUNNING && workInfo.progress.keyValueMap.isNotEmpty())
            }
        }
        .map {
            it.filter { workInfo ->
                workInfo.state == WorkInfo.State.RUNNING ||
                    workInfo.state == WorkInfo.State.SUCCEEDED
            }
        }
        .map { workInfo -> mapWorkInfoToLoadingContent(workInfo) }
}

private fun mapWorkInfoToLoadingContent(workInfo: List<WorkInfo>): List<ChatMessageUi> {
    // Jobs with neither media state nor text map to null and are dropped.
    return workInfo.mapNotNull { info ->
        val outputData = info.outputData

        // The first non-null progress array among the compressing, uploading and sending keys
        // decides this, and its first element becomes the photo URL.
        val mediaLoadingState = info.progress.getStringArray("TAG_COMPRESSING_MEDIA")
            ?: info.progress.getStringArray("TAG_UPLOADING_MEDIA")
            ?: info.progress.getStringArray("TAG_SENDING_MESSAGE")
            ?: arrayOf<String>()

        // Text reported in progress takes precedence over text in the output data.
        val messageText = info.progress.getString("KEY_MESSAGE_TEXT")
            ?: outputData.getString("KEY_MESSAGE_TEXT")

        val mediaIds = info.progress.getStringArray("KEY_UNIQ_STATIC_MEDIA_ID")
            ?: arrayOf<String>()

        val messageId = outputData.getString("KEY_MESSAGE_ID")

        when {
            // A pure text placeholder uses the work id as its message id until the output supplies
            // a real one.
            mediaLoadingState.isEmpty() && !messageText.isNullOrEmpty() -> {
                ChatMessageUi.TextMessage(
                    messageId = messageId ?: info.id.toString(),
                    senderId = Data.currentUser.get_id(),
                    text = TextValue(messageText),
                    senderName = Data.currentUser.getName(),
                    senderPicture = Data.currentUser.getPicture(),
                    isMyMessage = true,
                    isSent = false,
                )
            }
            mediaLoadingState.isNotEmpty() -> {
                ChatMessageUi.PhotoMessage(
                    messageId = messageId ?: mediaIds.first(),
                    senderId = Data.currentUser.get_id(),
                    photoUrl = mediaLoadingState.first(),
                    text = messageText?.trim()?.takeIf { it.isNotBlank() }?.let { TextValue(it) },
                    senderName = Data.currentUser.getName(),
                    senderPicture = Data.currentUser.getPicture(),
                    isMyMessage = true,
                    isSent = false,
                )
            }
            else -> null
        }
    }
}
