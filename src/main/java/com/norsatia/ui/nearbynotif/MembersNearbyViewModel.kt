/*
 * Loads members who joined nearby, pages through them and maps them to inbox rows, with a preview
 * mode that caps what is shown at three. A cold flow fetches a first page of three, publishes the
 * total count, then waits on a pagination signal that onLoadMore feeds, refetching a wider window
 * on each signal. That flow is shared as a StateFlow, which also marks unread members as read.
 * Derived flows build the rows, the counter text and the see-all button, and onMemberNearbyClick
 * looks a member up in the current state to emit a profile dialog.
 */
package com.norsatia.ui.nearbynotif

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.api.impls.MessagesApiNew
import com.norsatia.data.Data
import com.norsatia.helpers.isBackgroundCheckStatusSuccess
import com.norsatia.helpers.isIdVerificationStatusSuccess
import com.norsatia.mapper.MessagesDomainToUiMapper
import com.norsatia.models.asIUser
import com.norsatia.repositories.UserRepo
import com.norsatia.ui.base.GenericInboxUi
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.commfinder.CommunityFinderUserDialogFragment
import com.norsatia.utils.DateUtil
import com.norsatia.utils.UtilityHelper
import com.norsatia.utils.ext.getChildInfoWithNameAndAge
import com.norsatia.viewmodels.AbsViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.currentCoroutineContext

private const val USERS_TO_LOAD = 10
private const val USERS_TO_PREVIEW = 3

class MembersNearbyViewModel @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    @Assisted private val isPreview: Boolean,
    private val messagingApi: MessagesApiNew,
    private val messagesDomainToUiMapper: MessagesDomainToUiMapper,
    private val userRepository: UserRepo,
) : AbsViewModel() {

    /**
     * Ids of members already tapped; entries are only added, so any later tap on the same member
     * reports the request as sent.
     */
    private val requestedUsersIds = mutableListOf<String>()

    /**
     * Has no replay, so a signal emitted while the paging flow is not collecting is dropped.
     */
    private val _triggerPaginationFlow = MutableSharedFlow<Unit>()

    private val _membersNearbyFlow =
        flow {
            // Later requests ask for limit 13, 23 and so on, and each result replaces data instead
            // of being appended to it.
            var limit = 3
            val res = messagingApi.getJoinedNearbyUsers(0, limit).get()
            val totalCount = res?.total ?: 0
            var data = res?.notifications ?: emptyList()
            // The count flow is declared further down, but this body runs only when the flow is
            // collected, which happens after construction.
            _totalMembersNearbyCountFlow.emit(totalCount)
            emit(data)

            // Suspends here for as long as the flow is collected, refetching once per load-more
            // signal.
            _triggerPaginationFlow.collect {
                limit += 10
                data = messagingApi.getJoinedNearbyUsers(limit = limit).get()?.notifications
                    ?: emptyList()
                emit(data)

                // Stop paging once every nearby member has been loaded
                if (data.size >= totalCount) {
                    // Cancels the coroutine collecting this flow, so later load-more signals fetch
                    // nothing while the state keeps the last list.
                    currentCoroutineContext().cancel()
                }
            }

        }.onEach {
            // In preview only the first three are marked read; the state itself still holds every
            // loaded member.
            val data = if (isPreview) it.take(3) else it

            val unviewedIds = data.filter { member -> member.isUnread }.map { member -> member._id }
            if (unviewedIds.isNotEmpty())
                // Launched on its own so emission does not wait for the request; the emitted items
                // keep isUnread, so their rows still show the unread dot.
                viewModelScope.launch { messagingApi.readJoinedNearby(hashMapOf("ids" to unviewedIds)) }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            emptyList()
        )

    /**
     * Stays 0 until the first page returns.
     */
    private val _totalMembersNearbyCountFlow = MutableStateFlow(0)
    val membersNearbyCounterFlow: Flow<TextValue> = _totalMembersNearbyCountFlow.map {
        TextValue(it.toString()).apply {
            setIcon(R.drawable.ic_chevron_bottom, TextValue.Companion.DrawablePosition.END)
        }
    }

    val membersNearbyFlow: Flow<List<GenericInboxUi>> =
        _membersNearbyFlow.map {
            it.map {
                // Member coordinates are passed in the same slot order as the user's longitude and
                // latitude; the !! throws if the helper returns null.
                val distance = UtilityHelper.getDistanceBetweenLocations(
                    context,
                    Data.currentUser?.address?.longitude,
                    Data.currentUser?.address?.latitude,
                    it.coordinates[0],
                    it.coordinates[1],
                )!!
                val date = DateUtil().getDate(it.sentAt).time
                val timestampString =
                    messagesDomainToUiMapper.mapTimestamp(date)

                GenericInboxUi(
                    id = it.newUserId,
                    picture = it.newUserPicture,
                    title = TextValue(it.newUserName),
                    description = getChildInfoWithNameAndAge(it.children)
                        .takeIf { childName -> childName.isNotBlank() }
                        ?.let { text -> TextValue(text) } ?: TextValue(""),
                    subtitle = TextValue(R.string.Joined_nearby_notif_distance, distance),
                    timestamp = TextValue(timestampString).apply {
                        setIcon(R.drawable.ic_chevron_end, TextValue.Companion.DrawablePosition.END)
                    },
                    badge = null,
                    unreadIndicatorVisibility = if (it.isUnread) View.VISIBLE else View.INVISIBLE
                )
            }
        }

    val membersNearbyPreviewFlow: Flow<List<GenericInboxUi>> =
        membersNearbyFlow.map { if (isPreview) it.take(3) else it }

    val isSeeAllNearbyButtonVisible: Flow<Boolean> =
        _totalMembersNearbyCountFlow.map { isPreview && it > 3 }

    private val _communityFinderDialogFlow = MutableSharedFlow<CommunityFinderUserDialogFragment>()
    val communityFinderDialogFlow: Flow<CommunityFinderUserDialogFragment> = _communityFinderDialogFlow.asSharedFlow()
    fun onMemberNearbyClick(userId: String) {
        viewModelScope.launch {
            // Ends without a dialog if the profile request fails or carries no user.
            val user = userRepository.getUser(userId).get()?.user ?: return@launch
            // Reads the shared state; the !! throws if the tapped id is not in the loaded list.
            val memberNearby = _membersNearbyFlow.value.firstOrNull { it.newUserId == userId }!!
            val userToAddChat = memberNearby.asIUser()
            // The first tap on a member reports requestSent false and records the id; every later
            // tap reports true.
            val isSentChatReq = requestedUsersIds.contains(userToAddChat._id)
            if (!isSentChatReq) {
                requestedUsersIds.add(userToAddChat._id)
            }
            _communityFinderDialogFlow.emit(
                CommunityFinderUserDialogFragment.createInstance(
                    userToAddChat,
                    hasBackgroundCheck = user.isBackgroundCheckStatusSuccess(),
                    hasIdentityCheck = user.isIdVerificationStatusSuccess(),
                    badgeDateLabel = user.idVerification?.bgCheckDate?.let {
                        // If bgCheckDate does not parse in this format, the dialog gets no badge
                        // date.
                        val date = DateUtil.getDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                        date?.let { parsed -> DateUtil.getStringOf(parsed, "MM/dd/yyyy") }
                    },
                    requestSent = isSentChatReq,
                    isJoinedApp = true
                )
            )
        }
    }

    fun onLoadMore() {
        viewModelScope.launch {
            // Launched so the caller never suspends; while the paging flow is not collecting, the
            // signal is lost.
            _triggerPaginationFlow.emit(Unit)
        }
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            isPreview: Boolean,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Ignores modelClass and always builds a MembersNearbyViewModel with the given
                // isPreview.
                val factory = assistedFactory.create(isPreview) as T
                return factory
            }
        }
    }

    /**
     * Hilt supplies every constructor argument except isPreview, which the caller passes here.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted isPreview: Boolean): MembersNearbyViewModel
    }
}
