/*
 * Sends a chat message as background work: doWork reads the chat ID, text and media URLs from
 * input Data, gets a repository from the factory by the Virna flag, then calls one of four send
 * methods chosen by private or group chat and by text-only or media. Network errors are retried in
 * a loop, and the final ResultWrap becomes the work Result, carrying either the message ID and
 * text or a response code. The companion builds the scalar input Data and names the output code
 * key.
 */
package com.norsatia.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.norsatia.core.ResultWrap
import com.norsatia.repositories.MessagesRepositoryFactory
import com.norsatia.worker.WorkerUtils.KEY_MEDIA_URLS
import com.norsatia.worker.WorkerUtils.KEY_MESSAGE_ID
import com.norsatia.worker.WorkerUtils.KEY_UNIQ_STATIC_MEDIA_ID
import com.norsatia.worker.WorkerUtils.TAG_SENDING_MESSAGE
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.delay

class SendMessageWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val params: WorkerParameters
) : CoroutineWorker(context, params) {

    @Inject lateinit var messagesRepositoryFactory: MessagesRepositoryFactory

    override suspend fun doWork(): Result {
        val isVirnaChat = inputData.getBoolean(KEY_IS_VIRNA_CHAT, false)
        val messagesRepo = messagesRepositoryFactory.get(isVirnaChat)

        // Without a chat ID there is nothing to send to, so the work fails at once and no
        // repository call is made.
        val chatId = inputData.getString(KEY_CHAT_ID) ?: return Result.failure()
        val messageText = inputData.getString(KEY_MESSAGE_TEXT)
        val urls = inputData.getStringArray(KEY_MEDIA_URLS) ?: emptyArray()
        val isPrivateChat = inputData.getBoolean(KEY_IS_PRIVATE_CHAT, true)
        // When no IDs are supplied, one random UUID is made per URL, so the ID array always
        // matches the URL array in length.
        val uniqStaticMediaIds = inputData.getStringArray(KEY_UNIQ_STATIC_MEDIA_ID)
            ?: Array(urls.size) { createUniqStaticMediaId() }

        // Fails only when text is present but empty and there are no URLs.
        if (messageText?.isEmpty() == true && urls.isEmpty()) return Result.failure()
        val urlsList = urls.toList()

        // Progress is published only for non-Virna chats, carrying the URLs, their static media
        // IDs and the text for observers.
        if (!isVirnaChat) {
            val progressData = buildProgressData(messageText, urls, uniqStaticMediaIds)
            setProgress(progressData)
        }

        // Starting at Loading makes the loop body run at least once.
        var response: ResultWrap<String?> = ResultWrap.Loading()
        // Retry until the request finishes with something other than a network error
        while (response is ResultWrap.Loading || response is ResultWrap.NetworkError) {
            response = if (isPrivateChat) {
                // The text-only call needs no URLs and non-null text; otherwise the media call is
                // used, even with null text.
                if (urlsList.isEmpty() && messageText != null)
                    messagesRepo.sendPrivateMessage(chatId, messageText)
                else
                    messagesRepo.sendPrivateMedia(chatId, urlsList, messageText)
            } else {
                if (urlsList.isEmpty() && messageText != null)
                    messagesRepo.sendGroupMessage(chatId, messageText)
                else
                    messagesRepo.sendGroupMedia(chatId, urlsList, messageText)
            }
            // Each network error waits 2500 ms before retrying, and there is no retry limit, so
            // the work keeps going until another result comes back.
            if (response is ResultWrap.NetworkError) delay(2500)
        }

        val messageId = response.get()

        return when(response) {
            is ResultWrap.Failure -> {
                val messageResponseCodeKey = KEY_MESSAGE_RESPONSE_CODE
                // With no code on the failure, 400 is reported instead.
                val messageResponseCodeValue = response.code ?: 400
                val messageResponseCodeData = workDataOf(messageResponseCodeKey to messageResponseCodeValue)
                Result.failure(messageResponseCodeData)
            }
            is ResultWrap.Success -> {
                val messageTextOutputKey = KEY_MESSAGE_TEXT
                val messageIdOutputKey = KEY_MESSAGE_ID

                val workerResultData = workDataOf(
                    messageTextOutputKey to messageText,
                    messageIdOutputKey to messageId
                )

                Result.success(workerResultData)
            }
            else -> Result.success()
        }
    }

    private fun buildProgressData(
        messageText: String?,
        urls: Array<String>,
        uniqStaticMediaIds: Array<String>
    ): Data {
        return Data.Builder()
            .putStringArray(TAG_SENDING_MESSAGE, arrayOf(*urls))
            .putStringArray(KEY_UNIQ_STATIC_MEDIA_ID, arrayOf(*uniqStaticMediaIds))
            .putString(KEY_MESSAGE_TEXT, messageText)
            .build()
    }

    private fun createUniqStaticMediaId(): String = UUID.randomUUID().toString()

    companion object {
        private const val KEY_CHAT_ID = "KEY_CHAT_ID"
        private const val KEY_MESSAGE_TEXT = "KEY_MESSAGE_TEXT"
        private const val KEY_IS_PRIVATE_CHAT = "KEY_IS_PRIVATE_CHAT"
        private const val KEY_IS_VIRNA_CHAT = "KEY_IS_VIRNA_CHAT"

        // Only these four inputs are written; media URLs and static media IDs, which doWork also
        // reads, are not set here.
        fun buildData(
            chatId: String,
            isPrivateChat: Boolean,
            messageText: String?,
            isVirnaChat: Boolean
        ): Data = Data.Builder()
            .putString(KEY_CHAT_ID, chatId)
            .putString(KEY_MESSAGE_TEXT, messageText)
            .putBoolean(KEY_IS_PRIVATE_CHAT, isPrivateChat)
            .putBoolean(KEY_IS_VIRNA_CHAT, isVirnaChat)
            .build()

        // Public so observers of a failed work result can read the code placed in its output Data.
        const val KEY_MESSAGE_RESPONSE_CODE = "KEY_MESSAGE_RESPONSE_CODE"
    }
}
