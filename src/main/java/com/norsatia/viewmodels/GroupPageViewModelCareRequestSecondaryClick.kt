/*
 * Decides what the secondary click on a care-request preview does. It looks up the request's
 * server copy by the preview's requestId among the group's care requests, then picks one of three
 * actions. The author cancels it. A member who has not responded declines it. Any other member
 * gets a bottom menu to change their response. If the group, its id, the list or the match is
 * missing, it returns without doing anything.
 */
package com.norsatia.viewmodels

import androidx.lifecycle.viewModelScope
import com.norsatia.data.Data
import com.norsatia.data.model.CareRequestDecision
import com.norsatia.ui.genericgroup.GroupCareRequestPreviewUi
import kotlinx.coroutines.launch

internal class GroupPageViewModelCareRequestSecondaryClick(
    private val model: GroupPageViewModel,
    private val groupCareRequest: GroupCareRequestPreviewUi,
) {

    suspend operator fun invoke() {
        val group = model.group ?: return
        val groupServerSideId = group._id ?: return
        val groupCareRequests = model.careRequestsRepo
            .getGroupCareRequests(groupServerSideId)
            .get() ?: return
        val groupCareRequestNet = groupCareRequests.firstOrNull {
            it.requestId == groupCareRequest.requestId
        } ?: return
        // you are an owner of this care request
        if (groupCareRequestNet.author._id == Data.currentUser._id) {
            // authorId == currentUserId
            model.careRequestsRepo.cancelGroupCareRequest(
                groupId = groupServerSideId,
                careRequestId = groupCareRequestNet.requestId
            )
            // The refresh runs only after the cancel call returns. The return keeps the author out
            // of the response handling below.
            model.updateCareRequests()
            return
        }
        when (CareRequestDecision.from(groupCareRequestNet.myResponse)) {
            // Declining runs in a new coroutine on viewModelScope, so invoke returns before the
            // decline and refresh finish. The cancel path above waits for both.
            CareRequestDecision.NOT_RESPONDED -> {
                //decline
                model.viewModelScope.launch {
                    model.careRequestsRepo.declineGroupCareRequest(
                        groupId = groupServerSideId,
                        careRequestId = groupCareRequestNet.requestId
                    )
                    model.updateCareRequests()
                }
            }
            else -> {
                val fragment =
                    model.buildBottomMenuFragmentForChangeCareRequestResponse(
                        groupId = groupServerSideId,
                        careRequestId = groupCareRequestNet.requestId
                    )
                // The menu is only emitted to the model's dialog flow. Showing it is left to
                // whoever collects that flow.
                model._bottomDialogFlow.emit(fragment)
            }
        }

    }


}
