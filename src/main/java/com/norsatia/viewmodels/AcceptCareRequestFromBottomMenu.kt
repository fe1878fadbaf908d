/*
 * Accepts a group care request by passing the ids straight to the view model's
 * acceptGroupCareRequest.
 */
package com.norsatia.viewmodels

private suspend fun acceptCareRequestFromBottomMenu(model: GroupPageViewModel, groupId: String, careRequestId: String) {
    model.acceptGroupCareRequest(groupId, careRequestId)
}
