/*
 * Receives a group owner id with the member list to display.
 */
package com.norsatia.ui.genericgroup

interface IGenericGroupMembersAdapter {
    fun update(groupOwnerId: String, members: List<GenericGroupMember>)
}
