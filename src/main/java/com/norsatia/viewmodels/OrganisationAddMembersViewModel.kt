/*
 * Builds the list of the current user's friends who are not yet members of one organisation, lets
 * the user tick them, and adds the ticked ones. init fetches friends and existing members, then
 * emits one false flag per remaining user before emitting the users. membersFlow pairs the mapped
 * rows with the flag list by index. onMemberClick flips one flag, which also drives the button
 * state. onAddMembersClick adds each selected id, closes on full success, or alerts and reloads.
 */
package com.norsatia.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.norsatia.api.impls.FriendsNewApi
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.models.Responses.FriendsResponse
import com.norsatia.models.User
import com.norsatia.repositories.OrganisationRepository
import com.norsatia.ui.base.TextValue
import com.norsatia.utils.UtilityHelper
import com.norsatia.utils.ext.getChildInfoWithNameAndAge
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class OrganisationAddMembersViewModel @AssistedInject constructor (
    @Assisted private val organisationId: String,
    @ApplicationContext private val context: Context,
    private val organisationRepository: OrganisationRepository,
    private val friendsApi: FriendsNewApi,
) : AbsViewModel() {

    @AssistedFactory
    interface Factory {

        fun create(@Assisted organisationId: String): OrganisationAddMembersViewModel

    }

    companion object {

        /**
         * Binds the organisation id into the assisted factory so ViewModelProvider can build this
         * view model; the unchecked cast holds only when T is this class.
         */
        fun provideFactory (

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
     * replay = 1 lets first() in the click handlers read the latest user list at once and gives
     * late collectors the current list.
     */
    private val _membersFlow: MutableSharedFlow<List<User>> = MutableSharedFlow (

        replay = 1,

    )

    /**
     * Every row starts unchecked, and membersFlow applies the real flags. Children text is null
     * when the info is blank, and distance runs from the current user's address to this user's,
     * either of which may be null.
     */
    private val _mappedMembersFlow: Flow<List<OrganisationAddMemberUserUi>> = _membersFlow.map { users ->

        users.map { user ->

            val childInfoString = user.getChildInfoWithNameAndAge()
                .takeIf { it.isNotBlank() }

            OrganisationAddMemberUserUi(

                id = user.get_id(),

                name = TextValue(user.name),

                children = childInfoString?.let { TextValue(it) },

                distance = TextValue(

                    UtilityHelper.getDistanceBetweenLocations(

                        context,
                        Data.currentUser.address?.longitude,
                        Data.currentUser.address?.latitude,
                        user.address?.longitude,
                        user.address?.latitude,

                    )
                ),

                picture = user.picture,

                isChecked = false,

            )
        }
    }

    /**
     * Holds one flag per user, in the same order as _membersFlow; the replay lets onMemberClick
     * read the current flags without waiting.
     */
    private val _selectedUsersFlow: MutableSharedFlow<List<Boolean>> = MutableSharedFlow (

        replay = 1,

    )

    /**
     * combine pairs users and flags by index; init always emits a flag list sized to the user
     * list, and while a reload is between its two emissions a user without a flag shows unselected.
     */
    val membersFlow: Flow<List<OrganisationAddMemberUserUi>> = combine(

        _mappedMembersFlow,
        _selectedUsersFlow,

    ) { users, isSelectedList ->

        users.mapIndexed { index, user ->

            user.copy(isChecked = isSelectedList.getOrElse(index) { false })

        }

    }

    /**
     * For example, [false, true] enables the button, while an empty list keeps it disabled.
     */
    val isAddMembersButtonEnabledFlow: Flow<Boolean> = _selectedUsersFlow.map {

        it.any { isSelected ->

            isSelected

        }

    }

    init {

        viewModelScope.launch {

            whileLoading {

                init()

            }
        }
    }

    /**
     * If getUsers does not yield a List<User>, nobody is excluded. If the friends response is
     * missing, this returns before emitting, so the flows keep their previous values or stay
     * empty.
     */
    private suspend fun init () {

        val apiResponse = friendsApi.getFriends(Data.currentUser.get_id()).handle() as? FriendsResponse

        val organisationMembers = (organisationRepository.getUsers(organisationId).get() as? List<User>)?.map { it.get_id() }?: emptyList()

        val users = apiResponse?.friends?.filter { friendResponse ->

            friendResponse.user.get_id() !in organisationMembers

        }?.map { it.user }?: return

        // For example, three friends outside the organisation give [false, false, false].
        _selectedUsersFlow.emit(List(users.size) { false })

        _membersFlow.emit(users)
    }

    fun onMemberClick (

        userPosition: Int

    ) {

        viewModelScope.launch {

            // This waits until init has emitted flags. userPosition must lie inside the list, or
            // the assignment throws.
            val list = _selectedUsersFlow.first().toMutableList()

            list[userPosition] = !list[userPosition]

            _selectedUsersFlow.emit(list.toList())

        }
    }

    fun onAddMembersClick () {

        viewModelScope.launch {

            whileLoading {

                // Rows and flags are matched by index, so both lists must be the same length here.
                val users = membersFlow.first()

                val selectedUsers = _selectedUsersFlow.first()

                val userIds = selectedUsers.mapIndexed { index, isSelected ->

                    if (isSelected) {

                        users[index].id

                    } else null

                }.filterNotNull()

                // The calls run one after another in selection order; an empty selection gives an
                // empty list.
                val responseList = userIds.map { userId ->

                    organisationRepository.addUserToOrganisation(

                        organisationId,
                        userId,

                    )
                }

                // all() is also true for an empty list, so closing happens even with nothing
                // selected.
                if (responseList.all { it is ResultWrap.Success }) {

                    closeFragment()
                    
                } else {

                    // Only the first Failure's error code picks the alert. The reload then resets
                    // every flag and drops friends who are now members.
                    responseList
                        .filterIsInstance<ResultWrap.Failure>()
                        .firstOrNull()
                        ?.let { response ->

                            when (response.errorBody?.code) {

                                "USER_NOT_VERIFIED" -> {

                                    showAlert(323)

                                }

                                else -> {

                                    showAlert(100)

                                }
                            }

                            init()

                        }?: run {

                            // When there is no Failure, only a NetworkError raises an alert; other
                            // results end silently.
                            if (responseList.any { it is ResultWrap.NetworkError }) {

                                showAlert(102)

                            }
                        }
                }
            }
        }
    }
}
