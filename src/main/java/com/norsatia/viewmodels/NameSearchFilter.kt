/*
 * Case-insensitive substring match of a member's name against the query; an empty query matches
 * every member.
 */
package com.norsatia.viewmodels

import com.norsatia.models.hubs.GroupUserDTO

class NameSearchFilter(private val searchQuery: String) : (GroupUserDTO) -> Boolean {
    override fun invoke(user: GroupUserDTO): Boolean {
        return user.name.lowercase().contains(searchQuery.lowercase())
    }
}
