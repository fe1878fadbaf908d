/*
 * Loads a user's groups from GroupsRepo in viewModelScope and publishes them through a shared
 * flow. The flow replays the latest list to new collectors. It also skips a list equal to the one
 * just emitted.
 */
package com.norsatia.ui.dialogs.choose_group

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsatia.models.Group
import com.norsatia.repositories.GroupsRepo
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ChooseGroupForEventViewModel @Inject constructor(
    private val groupsRepo: GroupsRepo,
) : ViewModel() {

    /**
     * One replay slot with DROP_OLDEST means tryEmit always succeeds: a newer list replaces the
     * older one.
     */
    private val _groupsFlow = MutableSharedFlow<List<Group>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val groupsFlow: Flow<List<Group>> = _groupsFlow.distinctUntilChanged()

    /**
     * Each call starts its own load, and lists are emitted in the order the loads finish.
     */
    fun fetchGroups(userId: String) {
        viewModelScope.launch {
            val groups = groupsRepo.getGroups(userId)
            _groupsFlow.tryEmit(groups)
        }
    }
}
