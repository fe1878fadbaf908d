/*
 * Exposes the current user's pending friend requests as UI flows. A shared StateFlow fetches the
 * list once on first collection, then relays each non-null list pushed into a private
 * MutableStateFlow. Accept, decline and refresh call the repository, refetch the requests and push
 * the result there, so the counter, the three-card preview and the visibility flags all follow one
 * source. Accepting also emits on a separate flow that signals a friends-list change.
 */
package com.norsatia.ui.network.friends

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.models.friends.FriendRequestDTO
import com.norsatia.models.friends.getNameFormatted
import com.norsatia.models.hubs.GroupType
import com.norsatia.repositories.FriendsRepo
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.children.getAge
import com.norsatia.viewmodels.AbsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class FriendRequestsViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val friendsRepo: FriendsRepo,
) : AbsViewModel() {

    /**
     * Starts as null, which filterNotNull skips, so the initial fetch result stays shown until an
     * action pushes a list.
     */
    private val _friendsRequestsFlow: MutableStateFlow<List<FriendRequestDTO>?> = MutableStateFlow(null)
    /**
     * Lazily starts on the first subscriber; until the fetch completes, subscribers see the empty
     * list, so isWorthShowingUiFlow reads false.
     */
    private val friendsRequestsFlow: StateFlow<List<FriendRequestDTO>> = flow<List<FriendRequestDTO>> {
        val res: ResultWrap<List<FriendRequestDTO>> =
            friendsRepo.getFriendRequests(Data.currentUser._id)

        if (res is ResultWrap.Success)
            emit(res.data ?: emptyList()) // nothing is emitted on failure

        _friendsRequestsFlow.filterNotNull().collect {
            emit(it)
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Has no replay, so an update emitted while nobody collects is lost.
     */
    private val _friendsListIsUpdatedFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    val friendsListIsUpdatedFlow: Flow<Unit> = _friendsListIsUpdatedFlow

    val isWorthShowingUiFlow: Flow<Boolean> = friendsRequestsFlow.map { it.isNotEmpty() }

    val requestCountersFlow: Flow<TextValue> = friendsRequestsFlow.map {
        TextValue(it.size.toString())
    }

    /**
     * Only the first three requests become cards. With five requests the counter shows "5", three
     * cards appear and isButtonSeeAllVisible is true since 5 > 3; exactly three requests hide the
     * button.
     */
    val friendRequestsFlow: Flow<List<FriendRequestUi>> =
        friendsRequestsFlow
            .map { it.take(3) }
            .map {
                it.map { friendRequest: FriendRequestDTO ->
                    FriendRequestUi(
                        userId = friendRequest.user._id,
                        avatarUrl = friendRequest.user.picture,
                        iconDrawable = when (friendRequest.requestType) {
                            GroupType.FROM_CITY_HUB.value -> R.drawable.ic_badge_accent_waving_hand
                            GroupType.FROM_NEARBY_MEMBER.value -> R.drawable.ic_badge_accent_location
                            else -> null
                        },
                        title = friendRequest.getNameFormatted(context),
                        children = TextValue(
                            friendRequest.user.children.map {
                                // Each child becomes its name, a space and its age text, and the
                                // entries are joined with ", ".
                                it.name + " " + it.getAge(context)
                            }.joinToString(", ")
                        )
                    )
                }
            }

    val isButtonSeeAllVisible: Flow<Boolean> = friendsRequestsFlow.map { it.size > 3 }

    fun onButtonSecondaryClick(request: FriendRequestUi) {
        viewModelScope.launch {
            whileLoading {
                friendsRepo.declineFriendRequest(request.userId)
                // If get() yields null, filterNotNull drops it and the shown list keeps its
                // previous value.
                _friendsRequestsFlow.value = friendsRepo.getFriendRequests(Data.currentUser._id)
                    .get()
            }
        }
    }

    fun onButtonPrimaryClick(request: FriendRequestUi) {
        viewModelScope.launch {
            whileLoading {

                friendsRepo.acceptFriendRequest(request.userId)
                // The list is refetched after accepting. The update signal fires only when the
                // refetch succeeds, but its result is pushed to the list in either case.
                friendsRepo.getFriendRequests(Data.currentUser._id)
                    .ifSuccess {
                        /* FRIENDS LIST UPDATED */
                        _friendsListIsUpdatedFlow.emit(Unit)
                    }
                    .also {
                        _friendsRequestsFlow.value = it.get()
                    }
            }
        }
    }

    fun onSeeAllButtonClick() {
    }

    fun onRefresh() {
        viewModelScope.launch {
            whileLoading {
                _friendsRequestsFlow.value = friendsRepo.getFriendRequests(Data.currentUser._id)
                    .get()
            }
        }
    }

}
