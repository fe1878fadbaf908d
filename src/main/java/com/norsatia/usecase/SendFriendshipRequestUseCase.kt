package com.norsatia.usecase

import com.norsatia.core.ResultWrap
import com.norsatia.repositories.FriendsRepo
import javax.inject.Inject

class SendFriendshipRequestUseCase @Inject constructor(
    private val friendsRepository: FriendsRepo
) : AbsUseCase.Basic<SendFriendshipRequestRequest, SendFriendshipRequestResponse> {

    override suspend fun run(request: SendFriendshipRequestRequest): ResultWrap<SendFriendshipRequestResponse> {
        // The result of sending the request is ignored; the user is reloaded afterwards
        friendsRepository.sendFriendRequest(userId = request.userId)
        // A failed send still reaches this reload, so the caller only sees failures from loading
        // the user.
        val getUserResponse = friendsRepository.getUser(request.userId)
        // Success or Loading with null user data throws on the non-null assertion; Failure is
        // returned unchanged.
        return when (getUserResponse) {
            is ResultWrap.Success -> ResultWrap.Success(
                data = SendFriendshipRequestResponse(
                    user = getUserResponse.data!!
                )
            )

            is ResultWrap.Error -> getUserResponse
            is ResultWrap.Loading -> ResultWrap.Loading(
                data = SendFriendshipRequestResponse(
                    user = getUserResponse.data!!
                )
            )
        }
    }
}
