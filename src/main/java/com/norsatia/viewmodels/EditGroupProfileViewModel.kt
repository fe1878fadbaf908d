/*
 * Backs a screen for editing one group's profile. On creation it loads the group and its members
 * at the same time under a loading wrapper and pushes the results into replaying shared flows.
 * Every public flow is mapped, merged or combined from those sources, so the UI gets nothing until
 * the group has been emitted. User actions launch coroutines in viewModelScope that call the
 * repository or feed new values back into the same flows. Instances come from an assisted factory
 * keyed by group id, wrapped for ViewModelProvider by provideFactory.
 */
package com.norsatia.viewmodels

import android.content.Context
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

import com.norsatia.models.Group
import com.norsatia.models.hubs.GroupUserDTO
import com.norsatia.repositories.GroupsRepo
import com.norsatia.repositories.MediaUploader
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.base.ButtonState
import com.norsatia.ui.base.GeneralMemberUi
import com.norsatia.ui.base.TextValue
import com.norsatia.utils.UriManager

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class EditGroupProfileViewModel @AssistedInject constructor(
    @ApplicationContext internal val context: Context,
    @Assisted internal val groupId: String,
    internal val groupsRepository: GroupsRepo,
    internal val mediaUploader: MediaUploader,
    internal val uriManager: UriManager
) : AbsViewModel() {

    /**
     * Replay of one lets each derived flow collected later still receive the loaded group, and
     * combine below stays silent until it has emitted once.
     */
    internal val _groupFlow = MutableSharedFlow<Group>(replay = 1)
    /**
     * Starts at null, and filterNotNull on groupImageFlow keeps that null out, so only the group's
     * own image reaches the UI until a new picture is set.
     */
    internal val _newGroupPictureFlow = MutableStateFlow<String?>(null)
    /**
     * No replay or buffer, so an error emitted while nothing collects is dropped.
     */
    internal val _errorTextFlow = MutableSharedFlow<TextValue?>()
    private val _groupCodeFlow = MutableSharedFlow<String>()
    /**
     * Both groupCodeFlow and the disable-button visibility follow whichever code arrived last,
     * from the group or from _groupCodeFlow.
     */
    private val commonGroupCodeStringFlow = EditGroupProfileViewModelSpecialMap2(merge(
        EditGroupCodeMapFlow(_groupFlow),
        _groupCodeFlow.filterNotNull()
    ))
    val groupNameFlow = EditGroupProfileViewModelSpecialMap3(_groupFlow)
    val groupCodeFlow = EditGroupProfileViewModelSpecialMap4(commonGroupCodeStringFlow)
    val isGroupCodeDisableButtonVisible =
        EditGroupProfileViewModelSpecialMap5(commonGroupCodeStringFlow)
    val groupAboutFlow = EditGroupProfileViewModelSpecialMap6(_groupFlow)
    val isAllMembersCanPostInChatAllowedFlow = EditGroupProfileViewModelSpecialMap7(_groupFlow)
    val isOrganisationAssociatedViewsVisibleFlow = OrganisationSetFlow(_groupFlow)
    val isGroupOrganizationOnlyAvailableFlow = ForOrgMembersOnlyFlow(_groupFlow).filterNotNull()
    val errorTextFlow: Flow<TextValue?> = _errorTextFlow
    val organisatoinAssociatedGroupHintFlow: Flow<TextValue> = EditGroupAvailabilityTipMapFlow(EditGroupOrganisationMapFlow(_groupFlow).filterNotNull())
    val groupImageFlow = merge(
        EditGroupImageLinkMapFlow(_groupFlow),
        _newGroupPictureFlow.filterNotNull()
    )
    internal val _membersFlow = MutableSharedFlow<List<GroupUserDTO>>(replay = 1)
    /**
     * The initial empty query matches every name, because contains("") is true.
     */
    private val _searchMembersFlow = MutableStateFlow("")
    val membersFlow: Flow<List<GeneralMemberUi>> = combine(
        _membersFlow, _groupFlow, _searchMembersFlow
    ) { list, group, s ->
        // The owner alone in the group gets a placeholder instead of a member list
        if (list.size == 1 && list[0]._id == group.ownerId) {
            listOf(GeneralMemberUi.NONE)
        } else {
            list.asSequence()
                .filter { it._id != group.ownerId }
                .filter { it.name.orEmpty().contains(s, ignoreCase = true) }
                .map(MemberUiMapper(this))
                .toList()
        }
    }
    val transferGroupHostButtonStateFlow: Flow<ButtonState?> = EditGroupTransferButtonMapFlow(membersFlow)

    init {
        viewModelScope.launch {
            whileLoading {
                // Runs as its own coroutine, so the member list loads alongside the group fetch
                // instead of after it.
                launch { refreshMembers() }
                groupsRepository.getGroup(groupId).handle { _groupFlow.emit(it) }
            }
        }
    }

    fun onButtonMinusClick(userId: String) {
        viewModelScope.launch {
            // The kick result is not inspected; the list is reloaded either way so it shows the
            // server's current membership.
            groupsRepository.kickMember(groupId = groupId, userId = userId)
            refreshMembers()
        }
    }

    /**
     * Used both at start-up and after each kick.
     */
    internal suspend fun refreshMembers() {
        val members = groupsRepository.getGroupMembers(groupId = groupId)
        members.handle { emitMembers(it) }
    }

    fun onOrganisationGroupPictureSelected(
        context: Context,
        uri: Uri?
    ) {
        viewModelScope.launch {
            whileLoading {
                uploadOrganisationGroupPicture(uri, context)
            }
        }
    }

    fun onTransferHostClick(activity: AbsActivity) {
        viewModelScope.launch {
            navigateToTransferHost(activity)
        }
    }

    fun onSearchQueryUpdate(s: String) {
        viewModelScope.launch {
            // A state flow skips a value equal to the current one, so repeating a query does not
            // rebuild the list.
            _searchMembersFlow.emit(s)
        }
    }

    fun onDisableGroupCodeClick() {
        viewModelScope.launch {
            // The empty string is merged into commonGroupCodeStringFlow and replaces the current
            // code; with no collector at that moment it is lost.
            _groupCodeFlow.emit("")
        }
    }

    fun deleteGroup() {
        viewModelScope.launch {
            showAlert(154, onActionClick = DeleteGroupClickLambda(this@EditGroupProfileViewModel))
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            groupId: String
        ): EditGroupProfileViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            groupId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because create ignores modelClass and always builds this view
            // model.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(groupId) as T
        }
    }
}
