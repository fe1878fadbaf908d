/*
 * Shows the responses container only when both the loaded-request flag and isCurrentUser are true.
 */
package com.norsatia.ui.findcare.vm

class ResponsesContainerVisibleTransform : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(isCurrentUserCareRequestLoaded: Boolean, isCurrentUser: Boolean):
            Boolean {
        return isCurrentUserCareRequestLoaded && isCurrentUser
    }
}
