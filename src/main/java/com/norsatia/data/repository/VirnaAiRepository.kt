/*
 * Connects the app to a remote chat assistant: it checks the auth token, registers the user and
 * records terms consent, sends chat messages with the user's children profiles, and keeps a local
 * chat history. Base keeps two pieces of state in PreferencesRepository, a consent flag and a list
 * of JSON-encoded messages. sendMessage turns the streamed reply into plain text and appends both
 * the user's message and the reply to that list through saveMessageToCache. getMessagesHistory
 * decodes the list back into domain messages sorted by time. trackConsent has to create the user
 * before it posts consent, and it sets the local flag only when consent succeeds.
 */
package com.norsatia.data.repository

import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.core.ResultWrap
import com.norsatia.core.util.DateTimeUtils
import com.norsatia.data.model.ChatMessageDomain
import com.norsatia.data.model.ChildDomain
import com.norsatia.data.model.UserDomain
import com.norsatia.data.source.cloud.VirnaAiApi
import com.norsatia.data.source.cloud.VirnaChildModel
import com.norsatia.data.source.cloud.VirnaMessageRequest
import com.norsatia.data.source.cloud.VirnaUserModel
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import com.google.gson.reflect.TypeToken
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface VirnaAiRepository {

    /**
     * isSuccess is true only for SUCCESS, so callers can test the flag without matching each
     * failure case.
     */
    enum class TokenValidationState(val isSuccess: Boolean) {
        SUCCESS(true),
        INVALID_TOKEN(false),
        AUTH_ERROR(false),
    }

    fun hasConsented(): Boolean

    suspend fun validateToken(): ResultWrap<TokenValidationState>

    suspend fun trackConsent(
        userId: String,
        name: String,
        email: String,
    ): ResultWrap<Unit>

    suspend fun sendMessage(
        user: UserDomain,
        message: String,
        children: List<ChildDomain>,
    ): ResultWrap<ChatMessageDomain>

    suspend fun getMessagesHistory(): List<ChatMessageDomain>

    class Base @Inject constructor(
        private val preferencesRepository: PreferencesRepository,
        private val virnaAiApi: VirnaAiApi,
        private val analytics: AppAnalytics,
    ) : VirnaAiRepository {

        // Extracts the text chunks of the streamed response lines, e.g. 0:"text"
        private val virnaTextMessageRegex = Regex("0:\"((?:\\\\.|[^\\\\\"])*)\"")
        private val virnaConsentKey = PreferencesKey("KEY_PREFERENCES_VIRNA_AI_ACCEPTED_TAC")
        // With the STRING policy, Long values are written as JSON strings, so "time" is stored as
        // text and getMessagesHistory has to parse it back from a String.
        private val gson = GsonBuilder()
            .setLongSerializationPolicy(LongSerializationPolicy.STRING)
            .create()
        // This token makes Gson decode each cached entry into a HashMap keyed by field name.
        private val type = object : TypeToken<HashMap<String?, Any?>?>() {}.type
        private val KEY_PREFERENCES_CHAT_HISTORY = PreferencesKey("VIRNA-CHAT-MESSAGES-HISTORY")

        override fun hasConsented(): Boolean {
            return preferencesRepository.getBoolean(virnaConsentKey)
        }

        override suspend fun validateToken(): ResultWrap<TokenValidationState> {
            // Success is checked first; a failed body whose message is exactly "Invalid token"
            // maps to INVALID_TOKEN, and any other body, including null, maps to AUTH_ERROR.
            return virnaAiApi.validateToken().mapResponse {
                when {
                    it?.isSuccess == true -> TokenValidationState.SUCCESS
                    it?.message == "Invalid token" -> TokenValidationState.INVALID_TOKEN
                    else -> TokenValidationState.AUTH_ERROR
                }
            }
        }

        override suspend fun trackConsent(userId: String, name: String, email: String): ResultWrap<Unit> {
            return withContext(Dispatchers.IO) {
                val result = virnaAiApi.createUser(
                    VirnaUserModel(userId = userId, name = name, email = email)
                )
                // If creating the user fails, that failure is returned and no consent request is
                // sent.
                if (!result.isSuccess) {
                    return@withContext result
                }
                val consentResult = virnaAiApi.consent(
                    hashMapOf<String, Any>(
                        "id" to userId,
                        "consent_given" to true,
                        "tos_version" to "v1.1"
                    )
                )
                // The flag is stored and the event logged only when consent succeeds, so
                // hasConsented stays false after any failed step.
                consentResult.onSuccess {
                    preferencesRepository.putBoolean(virnaConsentKey, true)
                    analytics.logEvent(AnalyticsEvent.Virna.ConsentTos)
                }

                consentResult
            }
        }

        override suspend fun sendMessage(
            user: UserDomain,
            message: String,
            children: List<ChildDomain>,
        ): ResultWrap<ChatMessageDomain> {
            val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // This instant is captured once, before the request, and is used both for the
            // children's ages and for the user message's timestamp.
            val nowDate = ZonedDateTime.now()
            val result = virnaAiApi.sendMessage(
                VirnaMessageRequest(
                    message = message,
                    user = VirnaUserModel(userId = user.id, name = user.name, email = null),
                    children = children.map { child ->
                        VirnaChildModel(
                            name = child.name,
                            birthday = DateTimeUtils.Formatter.format(child.birthday, dateFormatter),
                            age = ChronoUnit.YEARS.between(child.birthday, nowDate).toInt(),
                        )
                    },
                    sessionId = user.id
                )
            )
            // Both history entries are written inside this mapping, so a failed request caches
            // nothing and returns the failure.
            return result.mapResponse { rawMessageResponse ->
                analytics.logEvent(AnalyticsEvent.Virna.SentMessage)
                // All matched chunks are joined in order. A reply with no matching lines gives an
                // empty string. The value is null, and becomes "NO STRING", only when the raw
                // response is null. Escapes other than \n and \" are left as they are.
                val cleanedMessageContent = rawMessageResponse
                    ?.trim()
                    ?.let { response ->
                        virnaTextMessageRegex.findAll(response)
                            .map { match -> match.groupValues[1] }
                            .map { content ->
                                content
                                    .replace("\\n", "\n") // Replace literal \n with newline
                                    .replace("\\\"", "\"") // Replace escaped quotes with normal quotes
                                    .replace("**", "")     // Remove markdown formatting
                            }
                            .joinToString("")
                    }
                // The reply time is read after the response arrives, so it is never earlier than
                // the user's timestamp, and sorting by time keeps the user message first.
                val botMessageTime = ZonedDateTime.now().toEpochSecond()
                val userMessageId = UUID.randomUUID().toString()
                // Each save re-reads and rewrites the whole list, so these two calls must run one
                // after the other for both entries to survive.
                saveMessageToCache(userMessageId, user.id, message, nowDate.toEpochSecond())
                saveMessageToCache(UUID.randomUUID().toString(), VIRNA_CHAT_ID, cleanedMessageContent ?: "NO STRING", botMessageTime)
                ChatMessageDomain.TextMessage.FromBot(
                    id = UUID.randomUUID().toString(),
                    isRead = true,
                    senderId = VIRNA_CHAT_ID,
                    time = botMessageTime,
                    text = cleanedMessageContent ?: "NO STRING",
                    senderName = "Virna Ai",
                    "",
                    false,
                )
            }
        }

        // Entries are returned in ascending time order; entries whose time does not parse get 0
        // and sort to the front.
        override suspend fun getMessagesHistory(): List<ChatMessageDomain> {
            val history = preferencesRepository
                .getListString(KEY_PREFERENCES_CHAT_HISTORY)
                .map { message ->
                    gson.fromJson<Any>(message, type) as HashMap<String, Any>
                }
                .map { message ->
                    val messageId = message["message_id"] as String
                    val senderId = message["sender_id"] as String
                    // The cast to String depends on the STRING long policy used when saving;
                    // toLongOrNull gives 0 for text that is not a number.
                    val time = (message["time"] as String).toLongOrNull() ?: 0
                    val content = message["message"] as String
                    // Only the bot's fixed sender id is restored as FromBot; every other sender
                    // becomes a plain TextMessage, and restored messages have blank sender names.
                    if (senderId == VIRNA_CHAT_ID) {
                        ChatMessageDomain.TextMessage.FromBot(
                            id = messageId,
                            isRead = true,
                            senderId = senderId,
                            time = time,
                            text = content,
                            senderName = "",
                            "",
                            false,
                        )
                    } else {
                        ChatMessageDomain.TextMessage(
                            id = messageId,
                            isRead = true,
                            senderId = senderId,
                            time = time,
                            text = content,
                            senderName = "",
                            "",
                        )
                    }
                }
                .sortedBy { message ->
                    message.time
                }
            return history
        }

        // Appends one JSON object to the end of the stored list; the stored order is not relied on
        // because readers sort by time.
        private fun saveMessageToCache(messageId: String, senderId: String, message: String, time: Long) {
            preferencesRepository.putListString(
                KEY_PREFERENCES_CHAT_HISTORY,
                preferencesRepository.getListString(KEY_PREFERENCES_CHAT_HISTORY) +
                    gson.toJson(
                        hashMapOf<String, Any>(
                            "message_id" to messageId,
                            "sender_id" to senderId,
                            "message" to message,
                            "time" to time,
                        )
                    )
            )
        }
    }

    companion object {

        /**
         * Used as the sender id of bot replies, and to tell bot entries from user entries when the
         * history is decoded.
         */
        const val VIRNA_CHAT_ID = "VIRNA-CHAT-ID"
    }
}
