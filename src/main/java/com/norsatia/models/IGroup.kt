/*
 * Read-only group contract implemented by Hub. It allows null description and imageLink, which Hub
 * narrows to non-null.
 */
package com.norsatia.models

interface IGroup {
    val description: String?
    val _id: String
    val imageLink: String?
    val title: String
    val code: String
    val membersCount: Int
    val isMember: Boolean
    val ownerId: String
    val createdBy: String
    val membershipRequested: Boolean
}
