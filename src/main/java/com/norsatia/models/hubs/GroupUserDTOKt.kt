/*
 * Adds an ID-verification check to GroupUserDTO.
 */
@file:JvmName("GroupUserDTOKt")

package com.norsatia.models.hubs

import com.norsatia.helpers.IdVerifyStatus

fun GroupUserDTO.isIdVerificationStatusSuccess(): Boolean {
	// A null idVerification gives false, as does any status other than SUCCESS.
	return (idVerification?.statusEnum == IdVerifyStatus.SUCCESS)
}
