/*
 * Suspend action that finds the chosen responder of the current group care request, then asks the
 * repository to choose that user and hands the result to SelectUserClickResultHandler.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.GenericCareRequestNew
import com.norsatia.viewmodels.AbsViewModel

internal class SelectUserClickCoroutine(
    private val viewModel: CareRequestDetailsViewModel,
    private val userId: String
) {
    suspend operator fun invoke(){
        // Precondition: the current request must be a group request and userId must appear among
        // its responses with a user, or the cast or !! throws.
        val selectedUser = (viewModel.genericCareRequestFlow
            .value as GenericCareRequestNew.GroupCareRequestNew)
            .responses?.firstOrNull { it.userId == userId }?.user!!
        val careRequest = viewModel.genericCareRequestFlow
            .value as GenericCareRequestNew.GroupCareRequestNew
        with(viewModel) {
            careRequestsRepo.chooseGroupCarePerson(
                groupIdFlow.value,
                careRequestIdFlow.value,
                userId
            ).handle(onSuccess = SelectUserClickResultHandler(viewModel, selectedUser, careRequest))
        }
    }
}
