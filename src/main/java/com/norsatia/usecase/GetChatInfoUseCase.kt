/*
 * Builds the title, picture, restriction flag, chat type and owner for a chat. A reserved id is
 * answered with fixed values. Other ids go to a group lookup through groupsApi or a user lookup
 * through userRepo, and the result comes back wrapped in ResultWrap.
 */
package com.norsatia.usecase

import com.norsatia.api.impls.GroupsApiNew
import com.norsatia.core.ResultWrap
import com.norsatia.repositories.UserRepo
import javax.inject.Inject

class GetChatInfoUseCase @Inject constructor(
    private val userRepo: UserRepo,
    private val groupsApi: GroupsApiNew
) : AbsUseCase.Basic<GetChatInfoUseCaseRequest, GetChatInfoUseCaseResponse> {
    override suspend fun run(request: GetChatInfoUseCaseRequest): ResultWrap<GetChatInfoUseCaseResponse> {
        // The reserved id is checked before isPrivateChat, so it gets fixed values and triggers no
        // remote call.
        if (request.chatId == "VIRNA-CHAT-ID") {
            return ResultWrap.Success(
                GetChatInfoUseCaseResponse(
                    chatTitle = "Virna Ai",
                    chatPicture = "",
                    isChatRestricted = false,
                    chatType = ChatTypeDomain.VIRNA,
                    ownerId = null
                )
            )
        }
        return if (!request.isPrivateChat) {
            // Missing group data restricts the chat, since isChatRestricted defaults to true. Any
            // type other than "HUB", null included, becomes GROUP.
            return groupsApi.getGroup(request.chatId).mapResponse { data ->
                GetChatInfoUseCaseResponse(
                    chatTitle = data?.title.orEmpty(),
                    chatPicture = data?.imageLink.orEmpty(),
                    isChatRestricted = data?.isChatRestricted ?: true,
                    chatType = when (data?.type) {
                        "HUB" -> ChatTypeDomain.HUB
                        else -> ChatTypeDomain.GROUP
                    },
                    ownerId = data?.owner?._id
                )
            }
        } else {
            userRepo.getUser(request.chatId).mapResponse {
                // Private chats are never restricted and have no owner; missing user data gives an
                // empty title and picture.
                GetChatInfoUseCaseResponse(
                    chatTitle = it?.user?.name.orEmpty(),
                    chatPicture = it?.user?.picture.orEmpty(),
                    isChatRestricted = false,
                    chatType = ChatTypeDomain.PRIVATE,
                    ownerId = null
                )
            }
        }
    }
}
