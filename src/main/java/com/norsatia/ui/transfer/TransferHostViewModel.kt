/*
 * Lets the user hand the host role of a group, or of one of its events, to another group member.
 * The group and its member list are loaded from GroupsRepo. Members are filtered by a debounced
 * search query, turned into GeneralMemberUi rows and exposed as possibleGroupHostsFlow. A row
 * click goes to onUserClick, which shows a confirmation alert whose positive action calls
 * onTransferClick. Whether eventId is null decides every branch: null means a group transfer,
 * otherwise the event is saved again with the new host.
 */
package com.norsatia.ui.transfer

import android.app.Activity.RESULT_OK
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.data.Data
import com.norsatia.data.model.EventDomain
import com.norsatia.data.repository.EventsRepository
import com.norsatia.models.IGroup
import com.norsatia.models.hubs.GroupUserDTO
import com.norsatia.repositories.GroupsRepo
import com.norsatia.ui.base.GeneralMemberStartActions
import com.norsatia.ui.base.GeneralMemberUi
import com.norsatia.ui.base.TextValue
import com.norsatia.utils.UtilityHelper
import com.norsatia.utils.ext.getChildInfoWithNameAndAge
import com.norsatia.viewmodels.AbsViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TransferHostViewModel @AssistedInject constructor(
    @ApplicationContext context: Context,
    @Assisted("groupId") private val groupId: String,
    @Assisted("eventId") private val eventId: String?,
    private val groupsRepo: GroupsRepo,
    private val eventsRepository: EventsRepository
) : AbsViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("groupId") groupId: String,
            @Assisted("eventId") eventId: String?
        ): TransferHostViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            groupId: String,
            eventId: String?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // modelClass is ignored and the result is cast without a check, so this factory only
            // works when the requested class is TransferHostViewModel.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val model = assistedFactory.create(groupId, eventId)
                return model as T
            }
        }
    }

    private val groupFlow: Flow<IGroup> = flow {
        val wrap = groupsRepo.getGroup(groupId)

        // Emits only when handle() returns a non-null group. The null initial value of stateIn is
        // removed by filterNotNull, so collectors such as first() wait for a loaded group.
        wrap.handle()?.let { emit(it) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null).filterNotNull()

    private val searchQueryTextFlow = MutableStateFlow("")

    /**
     * This flow is cold, so every collection (the combine below and each onUserClick) calls
     * getGroupMembers again. A null response becomes an empty list.
     */
    private val groupMembersFlow: Flow<List<GroupUserDTO>> = flow {
        val wrap = whileLoading {
            groupsRepo.getGroupMembers(groupId)
        }

        wrap.handle {
            emit(it?.members ?: emptyList())
        }
    }

    /**
     * Nothing reaches the UI until both inputs have emitted, and query changes take effect 300 ms
     * after typing stops. The current user is dropped after mapping. An empty result becomes a
     * single GeneralMemberUi.NONE row, so a query of "xyz" that matches nobody yields one NONE
     * entry, not an empty list.
     */
    val possibleGroupHostsFlow: StateFlow<List<GeneralMemberUi>> = combine(
        groupMembersFlow, searchQueryTextFlow.debounce(300)
    ) { groupMembers, searchQueryText ->
        if (searchQueryText.isBlank()) {
            groupMembers
        } else {
            // The match ignores case, so the query "an" matches a member named "Anna".
            groupMembers.filter { it.name.contains(searchQueryText, true) }
        }
    }.map { it.map {
        GeneralMemberUi(
            id = it._id,
            picture = it.picture,
            name = TextValue(it.name),
            children = getChildInfoWithNameAndAge(it.children).takeIf { it.isNotBlank() }?.let { TextValue(it) },
            distance = TextValue(
                UtilityHelper.getDistanceBetweenLocations(
                    context,
                    Data.currentUser.address?.longitude,
                    Data.currentUser.address?.latitude,
                    it.address.longitude,
                    it.address.latitude
                )
            ),
            startAction = GeneralMemberStartActions.SHIELD,
        )
    } }.map { addedUsers -> addedUsers.filter { it.id != Data.currentUser._id } }.map { it.ifEmpty { listOf(GeneralMemberUi.NONE) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Emits once. The string resource depends only on whether an event id was supplied.
     */
    val toolbarTitleFlow: Flow<TextValue> = flow {
        emit(
            if (eventId == null) {
                R.string.Transfer_host_nav_title_group
            } else {
                R.string.Transfer_host_nav_title_event
            }
        )
    }.map { TextValue(id = it) }

    private fun onTransferClick(userId: String?) {
        viewModelScope.launch {
            val isSuccess = whileLoading {
                if (eventId == null) {
                    transferGroup(userId)
                } else {
                    transferEventToUser(userId)
                }
            }

            // The activity is finished with RESULT_OK only when the transfer reports no error; on
            // failure the screen stays open.
            if (isSuccess) {
                finishActivity(RESULT_OK)
            }
        }
    }

    private suspend fun transferGroup(newHostId: String?): Boolean {
        // newHostId must be non-null here, or the !! throws before the request is sent.
        val wrap = groupsRepo.transferGroupHost(
            groupId,
            newHostId!!,
        )

        wrap.handle()

        return !wrap.isError
    }

    private suspend fun transferEventToUser(newHostId: String?): Boolean {
        val eventWrap = eventsRepository.getGroupEvent(groupId, eventId!!)

        // A null event makes the transfer return false without any edit. A non-null event that is
        // not EventDomain.Group makes the cast throw.
        val event = eventWrap.get() as EventDomain.Group? ?: return false

        val title = event.title
        val description = event.description
        val locationTitle = event.locationInfo?.address.orEmpty()
        val latitude = event.locationInfo?.coordinates?.latitude
        val longitude = event.locationInfo?.coordinates?.longitude
        val imageItems = event.thumbnails
        val link = event.link.orEmpty()
        val recurrenceInterval = event.recurrenceInterval
        // Start and end are placed in the device's default time zone before they are sent back.
        val startDate = event.startDateTime.atZone(ZoneId.systemDefault())
        val endDate = event.endDateTime.atZone(ZoneId.systemDefault())

        // Every existing field is passed back unchanged. Only the trailing host id differs, so the
        // event is re-saved with a new host.
        val wrap = groupsRepo.editGroupEvent(
            eventId,
            groupId,
            title,
            description,
            imageItems,
            locationTitle,
            latitude,
            longitude,
            startDate,
            endDate,
            recurrenceInterval,
            link,
            newHostId!!,
        )

        wrap.handle()

        return !wrap.isError
    }
    
    fun onSearchQueryChange(newText: String?) {
        viewModelScope.launch {
            // A null query is stored as "", which counts as blank and shows all members.
            searchQueryTextFlow.emit(newText ?: "")
        }
    }
    
    fun onUserClick(userId: String) {
        viewModelScope.launch {
            val group = groupFlow.first()
            val groupMembers = groupMembersFlow.first()
            // userId must belong to a current group member, or the !! throws. Both lookups wait
            // for their flows to deliver a value.
            val groupMember = groupMembers.find { it._id == userId }!!

            // Confirmation alert, different for group and event transfers
            showAlert(
                if (eventId == null) {
                    139
                } else {
                    213
                },
                null,
                arrayOf(group.title, groupMember.name),
                null,
                {
                    // The transfer starts only from the alert's positive callback.
                    onTransferClick(userId)
                }
            )
        }
    }
}
