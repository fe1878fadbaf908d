/*
 * Exposes a chat's messages as a flow of responses, and lets later requests page, reload, delete
 * or listen through the same repository. flow() must be collected first with an Init request: it
 * takes a repository from the factory and smooths that repository's message flow. rerun() then
 * sets the hasReachedEnd flag and asks the repository to fetch. The fetched data reach callers
 * through the flow already being collected, each result paired with the current flag.
 */
package com.norsatia.usecase.chat

import com.norsatia.core.ResultWrap
import com.norsatia.data.model.ChatMessageDomain
import com.norsatia.repositories.MessagesRepo
import com.norsatia.repositories.MessagesRepositoryFactory
import com.norsatia.usecase.AbsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningReduce

class GetChatMessagesUseCase @Inject constructor(
    private val messagesRepositoryFactory: MessagesRepositoryFactory
) : AbsUseCase.Flowable<
        GetChatMessagesUseCaseRequest,
        GetChatMessagesUseCaseResponse
        > {
    // Set only in flow(), so calling rerun() before flow() throws
    // UninitializedPropertyAccessException.
    private lateinit var messagesRepo: MessagesRepo

    /**
     * Whether the latest load reached the newest end of the chat: the first load, a most-recent
     * reload or incoming messages, but not a page of older messages or a deletion.
     */
    @Volatile
    private var hasReachedEnd = true

    override fun flow(
        request: GetChatMessagesUseCaseRequest
    ): Flow<ResultWrap<GetChatMessagesUseCaseResponse>> {
        fun initializeAndMerge(): Flow<ResultWrap<List<ChatMessageDomain>>> {
            require(request is GetChatMessagesUseCaseRequest.Init) {
                "GetChatMessagesUseCase requires GetChatMessagesUseCaseRequest.Init to properly initialize chat messages"
            }
            // Each call to flow() replaces the repository that later rerun() calls use.
            this.messagesRepo = messagesRepositoryFactory.get(request.isVirnaAi)
            // An error following a non-error result keeps the previous result
            return this.messagesRepo.messagesFlow.runningReduce { acc, wrap ->
                if (!acc.isError && wrap.isError) return@runningReduce acc
                wrap
            }
        }
        // hasReachedEnd is read when each result is mapped, so a response carries the flag that
        // rerun() set before starting the fetch behind it.
        return initializeAndMerge().map {
            when (it) {
                is ResultWrap.Success -> ResultWrap.Success(
                    GetChatMessagesUseCaseResponse(it.data ?: emptyList(), hasReachedEnd)
                )

                is ResultWrap.Error -> it
                is ResultWrap.Loading -> ResultWrap.Loading(
                    GetChatMessagesUseCaseResponse(it.data ?: emptyList(), hasReachedEnd)
                )
            }
        }
    }

    override suspend fun rerun(request: GetChatMessagesUseCaseRequest) {
        // Init and any other request type fall through to the else branch and do nothing.
        when (request) {
            is GetChatMessagesUseCaseRequest.Simple -> rerunAsSimple(request)
            is GetChatMessagesUseCaseRequest.MostRecent -> rerunAsMostRecent(request)
            is GetChatMessagesUseCaseRequest.DeleteMessage -> rerunAsDeleteMessage(request)
            is GetChatMessagesUseCaseRequest.ListenIncoming -> rerunAsListenIncoming(request)
            else -> Unit
        }
    }

    private suspend fun rerunAsListenIncoming(request: GetChatMessagesUseCaseRequest.ListenIncoming) {
        hasReachedEnd = true
        messagesRepo.listenToIncomingMessages(request.chatId)
    }

    private suspend fun rerunAsDeleteMessage(request: GetChatMessagesUseCaseRequest.DeleteMessage) {
        // A deletion result counts as not at the end.
        hasReachedEnd = false
        messagesRepo.fetchWithDeletedMessage(request.messageId)
    }

    private suspend fun rerunAsSimple(request: GetChatMessagesUseCaseRequest.Simple) {
        // Finds the paging cursor by waiting for the repository's next message list and taking the
        // time of the message with oldestMessageId. If the id is null or absent from that list,
        // the timestamp is null, so the newest page is fetched and counted as the end.
        val oldestMessageTimestamp: Long? =
            request.oldestMessageId
                ?.let { messagesId ->
                    messagesRepo
                        .messagesFlow.first()
                        .get()
                        ?.firstOrNull { it.messageId == messagesId }
                }
                ?.time
        hasReachedEnd = oldestMessageTimestamp == null
        if (request.isPrivateChat) {
            messagesRepo.fetchPrivateMessages(
                userId = request.chatId,
                oldestMessageTimeStamp = oldestMessageTimestamp,
                limit = request.limit
            )
        } else {
            messagesRepo.fetchGroupMessages(
                groupId = request.chatId,
                oldestMessageTimeStamp = oldestMessageTimestamp,
                limit = request.limit
            )
        }
    }

    private suspend fun rerunAsMostRecent(request: GetChatMessagesUseCaseRequest.MostRecent) {
        // Reloads as many messages as are already loaded, so the list keeps its size: 40 loaded
        // gives a limit of 40, and an empty or null list gives 1.
        val limit =
            messagesRepo.messagesFlow.first().get()?.size?.takeIf { it != 0 } ?: 1
        hasReachedEnd = true
        if (request.isPrivateChat) {
            messagesRepo.fetchPrivateMessages(
                userId = request.chatId,
                oldestMessageTimeStamp = null,
                limit = limit
            )
        } else {
            messagesRepo.fetchGroupMessages(
                groupId = request.chatId,
                oldestMessageTimeStamp = null,
                limit = limit
            )
        }
    }
}
