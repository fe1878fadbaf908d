/*
 * Builds the state for a screen that creates a group tied to one organisation. On construction it
 * loads the organisation's members into UI rows and a matching list of checked flags, then merges
 * the two by index for display. The availability choice, organisation only or wider, is kept in a
 * state flow that starts as organisation only. When the base class asks for extra parameters, this
 * flag is returned as the single array element, and createGroup reads it back at index 0. The
 * companion factory lets the screen pass the organisation id through assisted injection.
 */
package com.norsatia.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsatia.R
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.models.User
import com.norsatia.repositories.CreateGroupResponseWrapper
import com.norsatia.repositories.MediaUploader
import com.norsatia.repositories.OrganisationRepository
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.genericgroup.AbsCreateGroupViewModel
import com.norsatia.utils.UriManager
import com.norsatia.utils.UtilityHelper
import com.norsatia.utils.ext.getChildInfoWithNameAndAge
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CreateOrganisationAssociatedGroupViewModel @AssistedInject constructor(
        @ApplicationContext
        private val context: Context,
        @Assisted private val organisationId: String,
        private val organisationRepository: OrganisationRepository,
        imageUploader: MediaUploader,
        uriManager: UriManager
) : AbsCreateGroupViewModel(imageUploader, false, uriManager) {
    /**
     * Both flows replay one value, so the latest list is available to late collectors and to the
     * first() calls in the click handlers.
     */
    private val _organisationGroupUsersFlow = MutableSharedFlow<List<OrganisationAddMemberUserUi>>(replay = 1)
    /**
     * Holds one checked flag per user at the same index, and the whole list is replaced on every
     * change.
     */
    private val _selectedUsersFlow = MutableSharedFlow<List<Boolean>>(replay = 1)

    /**
     * Pairs each user with the flag at its index, so users [A, B] with flags [false, true] show B
     * as checked. Nothing is emitted until both flows hold a value, and the flag list must be at
     * least as long as the user list.
     */
    val organisationGroupUsersFlow = combine(_organisationGroupUsersFlow, _selectedUsersFlow) { users, selectedList ->
        users.mapIndexed { index, organisationAddMemberUserUi ->
            organisationAddMemberUserUi.copy(
                    isChecked = selectedList[index]
            )
        }
    }

    /**
     * Starts as true, so organisation only is the default until the user picks otherwise.
     */
    private val _isGroupAvailableInOrganisationOnlyFlow = MutableStateFlow(true)

    private val _selectedToInviteUsersFlow = MutableSharedFlow<List<Boolean>>(replay = 1).onStart {
        emit(emptyList())
    }

    // Emits null when the organisation details cannot be loaded
    val groupAvailabilityHintFlow = flow<TextValue?> {
        val organisationDetails = organisationRepository.getDetails(organisationId)

        // The failure handler ignores its four arguments and emits null, while a success with null
        // details emits nothing.
        organisationDetails.handle({ _, _, _, _ ->
            emit(null)
        }) {
            it?.let {
                // The hint text is formatted with the organisation's title.
                emit(TextValue(R.string.Groups_availability_tip, it.title))
            }
        }
    }

    init {
        viewModelScope.launch {
            whileLoading {
                val wrapMembers = organisationRepository.getMembers(organisationId)
                // Only the success branch is handled here, and a null member list is treated as an
                // empty one.
                wrapMembers.handle { members: List<User>? ->
                    val users = (members ?: emptyList())
                            .map {
                                // Distance is measured from the current user's address to the
                                // member's address, and a blank children summary leaves children
                                // null. The id uses !!, so a member without _id throws here.
                                OrganisationAddMemberUserUi(
                                        id = it._id!!,
                                        name = TextValue(it.name),
                                        children = getChildInfoWithNameAndAge(it.children).takeIf { it.isNotBlank() }
                                                ?.let { TextValue(it) },
                                        distance = TextValue(UtilityHelper.getDistanceBetweenLocations(context,
                                                Data.currentUser.address?.longitude, Data.currentUser.address?.latitude,
                                                it.address?.longitude, it.address?.latitude)),
                                        picture = it.picture ?: "",
                                        isChecked = false
                                )
                            }
                    // Users are emitted before the flags, and combine produces the merged list
                    // once the all-unchecked flags of matching size arrive.
                    _organisationGroupUsersFlow.emit(users)
                    _selectedUsersFlow.emit(List(users.size) { false })
                }
            }
        }
    }

    /**
     * This emits into a StateFlow, so emitting a value equal to the current one does not notify
     * collectors again.
     */
    fun onOrganisationOnlyGroupAvailabilitySelected() {
        viewModelScope.launch {
            _isGroupAvailableInOrganisationOnlyFlow.emit(true)
        }
    }

    fun onCarefullyWideGroupAvailabilitySelected() {
        viewModelScope.launch {
            _isGroupAvailableInOrganisationOnlyFlow.emit(false)
        }
    }

    /**
     * Reads the latest flags and flips the one at the position, so [false, false] with position 1
     * becomes [false, true]. This suspends until the members have loaded, and a position out of
     * range throws.
     */
    fun onMemberClick(userPosition: Int) {
        viewModelScope.launch {
            val selectedUsers = _selectedUsersFlow.first().toMutableList()
            selectedUsers[userPosition] = !selectedUsers[userPosition]
            _selectedUsersFlow.emit(selectedUsers.toList())
        }
    }

    /**
     * Replaces every flag with true and keeps the list size.
     */
    fun onSelectAllClick() {
        viewModelScope.launch {
            _selectedUsersFlow.emit(List(_selectedUsersFlow.first().size) {
                true
            })
        }
    }

    /**
     * Returns a one-element array holding the availability flag, and createGroup depends on that
     * element staying at index 0.
     */
    override suspend fun precheckAndUseParams(): Array<Any?> {
        val membersToInvite = organisationGroupUsersFlow.first().filter {
            it.isChecked
        }.map {
            it.id
        }
        val isAvailableInOrganisationOnly = _isGroupAvailableInOrganisationOnlyFlow.first()
        return arrayOf(isAvailableInOrganisationOnly)
    }

    override suspend fun createGroup(
            name: String,
            code: String,
            imageLink: String,
            canPostInChat: Boolean,
            otherParams: Array<Any?>
    ): ResultWrap<CreateGroupResponseWrapper> {
        // otherParams[0] is cast to Boolean, so it must come from precheckAndUseParams.
        val result = organisationRepository.createOrganisationAssociatedGroup(organisationId,
                name,
                code,
                imageLink,
                canPostInChat,
                otherParams[0] as Boolean
        )
        // On success the organisation's groups are requested again, and the return value of that
        // call is discarded.
        if (result is ResultWrap.Success)
            organisationRepository.getGroups(organisationId)
        return result
    }

    companion object {
        /**
         * Wraps the assisted factory so ViewModelProvider can build this view model with a fixed
         * organisationId, and the unchecked cast assumes the requested class is this one.
         */
        fun provideFactory(
                assistedFactory: Factory,
                organisationId: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(organisationId) as T
                }
            }
        }
    }

    /**
     * Dagger supplies the implementation, injecting the other constructor arguments and taking
     * organisationId from the caller.
     */
    @AssistedFactory
    interface Factory {
        fun create(organisationId: String): CreateOrganisationAssociatedGroupViewModel
    }
}
