package com.norsatia.ui.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norsatia.core.ResultWrap
import com.norsatia.models.friends.InviteLink
import com.norsatia.models.friends.getGeneralLink
import com.norsatia.models.friends.getPersonalLink
import com.norsatia.repositories.FriendsRepo
import com.norsatia.viewmodels.AbsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Exposes the invite links as a string per link kind for the connect-contacts dialog, loaded once
 * per view model.
 */
@HiltViewModel
class ConnectContactsDialogViewModel @Inject constructor(
    private val friendsRepository: FriendsRepo,
) : AbsViewModel() {

    /**
     * Loads once, eagerly, in viewModelScope; null until the load ends, then every outcome emits a
     * list, so collectors never wait past the first load and see an empty list on any failure.
     */
    private val inviteLinksFlow: StateFlow<List<InviteLink>?> = flow {
        when (val result = friendsRepository.getInvitationLinks()) {
            is ResultWrap.Success -> emit(result.data ?: listOf())
            is ResultWrap.Failure -> emit(listOf())
            is ResultWrap.NetworkError -> {
                emit(listOf())
                // Only a network error raises an alert; a plain failure falls back to the empty
                // list silently.
                showAlert(100)
            }
            else -> emit(listOf())
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Emits null while links are loading and an empty string when the requested kind is absent.
     */
    fun getInviteLinkFlow(isPersonalLink: Boolean): Flow<String?> {
        return inviteLinksFlow.map {
            if (it == null) null else if (isPersonalLink) it.getPersonalLink() ?: "" else it.getGeneralLink() ?: ""
        }
    }

    fun getInviteLinkLiveData(isPersonalLink: Boolean): LiveData<String> {
        return inviteLinksFlow.map {
            if (isPersonalLink) it?.getPersonalLink() ?: "" else it?.getGeneralLink() ?: ""
        }.asLiveData()
    }
}
