/*
 * Each lookup returns the link of the first matching type, or null if none.
 */
@file:JvmName("InviteLinkKt")

package com.norsatia.models.friends

fun List<InviteLink>.getGeneralLink(): String? = find { it.type == "GENERAL" }?.link

fun List<InviteLink>.getPersonalLink(): String? = find { it.type == "PERSONAL" }?.link
