/*
 * Input for GetChatInfoUseCase; isPrivateChat chooses user or group lookup.
 */
package com.norsatia.usecase

data class GetChatInfoUseCaseRequest(
    val chatId: String,
    val isPrivateChat: Boolean
)
