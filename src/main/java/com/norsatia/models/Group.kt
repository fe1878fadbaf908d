/*
 * Gathers an IGroup's identity, title, code, image, description and membership state with optional
 * owner, organisation and chat-restriction fields; several fields stay mutable after creation,
 * while the member count and membership flag default to zero and false.
 */
package com.norsatia.models

import com.norsatia.data.model.OrganisationDetailsDomain
import java.io.Serializable

@Deprecated("use GroupDomain or GroupData based on your needs")
data class Group(
    override val _id: String,
    override val createdBy: String,
    override val ownerId: String,
    override var imageLink: String?,
    override var title: String,
    override var code: String,
    override var description: String? = null,
    override val membersCount: Int = 0,
    override val isMember: Boolean = false,
    override var membershipRequested: Boolean = false,
    val owner: Owner? = null,
    var isChatRestricted : Boolean = false,
    val type : String ?= null,
    val orgId : String ?= null,
    val organisation: OrganisationDetailsDomain?= null,
    val forOrgMembersOnly:Boolean ?= null
) : Serializable, IGroup
