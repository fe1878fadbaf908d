/*
 * Predicate that drops the group's owner by comparing each member id with the owner id.
 */
package com.norsatia.viewmodels

import com.norsatia.models.Group
import com.norsatia.models.hubs.GroupUserDTO

class NonOwnerFilter(private val group: Group) : (GroupUserDTO) -> Boolean {
    override fun invoke(user: GroupUserDTO): Boolean {
        return user._id != group.ownerId
    }
}
