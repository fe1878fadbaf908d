/*
 * Defines one shared, fully populated GroupUser instance.
 */
@file:JvmName("GroupUserKt")

package com.norsatia.models.hubs

import com.norsatia.constants.Constants
import com.norsatia.models.Address

/**
 * As a top-level val, it is built once when GroupUserKt loads. It is a verified, regular-role user
 * with empty lists, zero distance and zero coordinates, and copy() can derive variants from it.
 */
val GENERIC_USER: GroupUser = GroupUser(
	id = "",
	name = "John Wick",
	invites = emptyList(),
	network = emptyList(),
	children = emptyList(),
	picture = "https://play-lh.googleusercontent.com/wuDjybDrmMzFztwB1350C00Ag54DwAosQV7kBh4z6xEqB6eV-rBiIqjN-oyy_ZjGGw=w480-h960-rw",
	address = Address("", 0.0, 0.0),
	distance = 0.0F,
	isInvited = false,
	inNetwork = false,
	isVerified = true,
	role = Constants.REGULAR_USER_ROLE
)
