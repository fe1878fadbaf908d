/*
 * Holds one group member's profile for display: invite and network id lists, children, location,
 * and verification and role flags, exposed as a GenericGroupMember.
 */
package com.norsatia.models.hubs

import com.norsatia.constants.Constants
import com.norsatia.data.model.Child
import com.norsatia.models.Address
import com.norsatia.ui.genericgroup.GenericGroupMember

data class GroupUser(
	val id: String,
	val name: String,
	val invites: List<String>,
	val network: List<String>,
	val children: List<Child>,
	val picture: String,
	val address: Address?,
	val distance: Float,
	val isInvited: Boolean,
	val inNetwork: Boolean,
	val isVerified: Boolean,
	@Constants.UserRoleTypes val role: Int,
) : GenericGroupMember
