/*
 * Joins a group by invite code and reacts to the outcome: a coroutine in viewModelScope runs the
 * join use case, and its response is turned into either an alert or navigation to the joined
 * group's profile.
 */
package com.norsatia.ui.network.groups

import androidx.lifecycle.viewModelScope
import com.norsatia.helpers.NavigationHelper
import com.norsatia.ui.base.AbsActivity
import com.norsatia.viewmodels.AbsViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class NetworkGroupsViewModel
    @Inject
    constructor(
        private val joinGroupUseCase: JoinGroupUseCase,
    ) : AbsViewModel() {
        fun joinAndOpenGroupWhenPossible(
            context: AbsActivity,
            groupCode: String,
        ) {
            viewModelScope.launch {
                joinGroupUseCase.run(groupCode).handle { response ->
                    onJoinGroupResponse(context, response)
                }
            }
        }

        private suspend fun onJoinGroupResponse(
            context: AbsActivity,
            response: JoinGroupUseCaseResponse,
        ) {
            // Three of the four response kinds show an alert and leave the screen as it is; only
            // Joined navigates, building the profile intent from the passed activity and the
            // group's _id.
            when (response) {
                is JoinGroupUseCaseResponse.AlreadyInGroup -> {
                    showAlert(156)
                }

                is JoinGroupUseCaseResponse.InvalidInviteCode -> {
                    showAlert(295)
                }

                is JoinGroupUseCaseResponse.OrganisationRequired -> {
                    showAlert(294)
                }

                is JoinGroupUseCaseResponse.Joined -> {
                    navigateTo(NavigationHelper.groupsProfileIntent(context, response.group._id))
                }
            }
        }
    }
