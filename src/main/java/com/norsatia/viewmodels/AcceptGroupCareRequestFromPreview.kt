/*
 * Accepts the care request shown in a preview for the view model's currently loaded group.
 */
package com.norsatia.viewmodels

import com.norsatia.ui.genericgroup.GroupCareRequestPreviewUi

suspend fun GroupPageViewModel.acceptGroupCareRequestFromPreview(groupCareRequest: GroupCareRequestPreviewUi) {
    // Returns silently when no group is loaded or the loaded group has no id.
    val g = group ?: return
    val groupId = g._id ?: return
    acceptGroupCareRequest(groupId, groupCareRequest.requestId)
}
