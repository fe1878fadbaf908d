/*
 * Decides whether the context menu shows. A plain care request shows it once approved and ignores
 * isCurrentUser. A group request shows it only for the current user.
 */
package com.norsatia.ui.findcare.vm

import com.norsatia.models.GenericCareRequestNew

class ContextMenuVisibleTransform : suspend (Boolean, GenericCareRequestNew) -> Boolean {
    override suspend fun invoke(
            isCurrentUser: Boolean,
            careRequest: GenericCareRequestNew
    ): Boolean {
        return when (careRequest) {
            is GenericCareRequestNew.CareRequestNew -> careRequest.approved
            is GenericCareRequestNew.GroupCareRequestNew -> isCurrentUser
        }
    }
}
