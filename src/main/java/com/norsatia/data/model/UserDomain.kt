/*
 * Holds a user with no JSON key mapping, where both location fields are nullable while children is
 * a non-null list.
 */
package com.norsatia.data.model

import com.norsatia.core.Model

data class UserDomain(
    val id: String,
    val avatarUrl: String,
    val name: String,
    val locationInfo: LocationInfoDomain?,
    val locationComponent: LocationComponentDomain?,
    val children: List<ChildDomain>,
    val role: Int,
    val isInMyNetwork: Boolean
) : Model.Domain
