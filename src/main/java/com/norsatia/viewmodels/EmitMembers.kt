/*
 * Emits the response's members into the members flow, or an empty list when the response or its
 * members are null.
 */
package com.norsatia.viewmodels

import com.norsatia.models.hubs.GroupMembersResponse

suspend fun EditGroupProfileViewModel.emitMembers(response: GroupMembersResponse?) {
        val members = response?.members ?: emptyList()
        _membersFlow.emit(members)
    }
