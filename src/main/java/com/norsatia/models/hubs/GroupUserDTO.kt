/*
 * Describes a group member as Gson reads it from JSON, carrying raw id-verification data instead
 * of a plain verified flag.
 */
package com.norsatia.models.hubs

import com.norsatia.constants.Constants
import com.norsatia.data.model.Child
import com.norsatia.models.Address
import com.norsatia.models.UserIdVerification
import com.google.gson.annotations.SerializedName

/**
 * Only is_invited and in_network need SerializedName; every other JSON key matches its property
 * name, including _id.
 */
data class GroupUserDTO(
	val _id: String,
	val name: String,
	val invites: List<String>,
	val network: List<String>,
	val children: List<Child>,
	val picture: String,
	val address: Address,
	val distance: Float,
	@SerializedName("is_invited")
	val isInvited: Boolean,
	@SerializedName("in_network")
	val inNetwork: Boolean,
	val idVerification: UserIdVerification?,
	@Constants.UserRoleTypes val role: Int,
)
