package com.norsatia.usecase

import com.norsatia.core.ResultWrap
import com.norsatia.repositories.FriendsRepo
import javax.inject.Inject

class SendFriendshipRequestUseCase @Inject constructor(
    private val friendsRepository: FriendsRepo
) : AbsUseCase.Basic<SendFriendshipRequestRequest, SendFriendshipRequestResponse> {

    override suspend fun run(request: SendFriendshipRequestRequest): ResultWrap<SendFriendshipRequestResponse> {
        // A failed send is returned as is; otherwise the user is reloaded afterwards
        val sendResponse = friendsRepository.sendFriendRequest(userId = request.userId)
        if (sendResponse is ResultWrap.Error) return sendResponse
        // Only a successful send reaches this reload, so failures from loading the user are also
        // returned to the caller.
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
