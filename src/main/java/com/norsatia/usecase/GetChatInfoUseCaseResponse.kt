/*
 * Chat details from GetChatInfoUseCase; ownerId comes only from group data.
 */
package com.norsatia.usecase

data class GetChatInfoUseCaseResponse(
    val chatTitle: String,
    val chatPicture: String,
    val isChatRestricted: Boolean,
    val chatType: ChatTypeDomain,
    val ownerId: String?
)
