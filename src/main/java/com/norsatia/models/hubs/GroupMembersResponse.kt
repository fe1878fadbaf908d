/*
 * Wraps a list of GroupUserDTO entries under the JSON key members.
 */
package com.norsatia.models.hubs

data class GroupMembersResponse(
    val members: List<GroupUserDTO>
)
