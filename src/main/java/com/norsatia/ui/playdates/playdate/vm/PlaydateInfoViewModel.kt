package com.norsatia.ui.playdates.playdate.vm

import android.content.Context

import com.norsatia.R
import com.norsatia.repositories.PlaydatesRepository

fun PlaydatesRepository.PlaydateInvitedParentData.asInvitedParent(
  context: Context,
  ownerId: String,
): PlaydateInvitedParent {
  val id = id
  val avatar = avatarUrl
  val name = name
  // Order matters: the owner shows hosting even if a child accepted; one accepted child outranks
  // declines.
  val status = context.run {
    when {
      id == ownerId -> getString(R.string.Playdate_me_hosting_label)
      children.any { it.parentDecision == PlaydatesRepository.ParentDecision.ACCEPTED } ->
        getString(R.string.Group_care_request_response_accepted)
      // all is true on an empty list, so a parent with no children shows declined.
      children.all { it.parentDecision == PlaydatesRepository.ParentDecision.DECLINE } ->
        getString(R.string.Request_response_declined)
      else -> getString(R.string.Playdate_awaiting_confirmation)
    }
  }
  return PlaydateInvitedParent(
    id = id,
    parentAvatarUrl = avatar,
    parentName = name,
    currentStatus = status,
    invitedKids = children.filter { it.parentDecision != PlaydatesRepository.ParentDecision.DECLINE }
      .sortedBy { it.name }
      .map { it.asInvitedKid(context) }
  )
}

fun PlaydatesRepository.PlaydateInvitedChildData.asInvitedKid(context: Context): PlaydateInvitedKid {
  val id = id
  val avatar = avatarUrl
  val name = name

  val allergies = context.getString(
    R.string.Profile_kids_info_allergies,
    allergies?.takeIf { it.isNotBlank() } ?: context.getString(R.string.Profile_kids_info_none)
  )
  val emergency = context.getString(
    R.string.Profile_kids_info_emergency,
    doctor?.takeIf { it.isNotBlank() } ?: context.getString(R.string.Profile_kids_info_none)
  )

  return PlaydateInvitedKid(
    id = id,
    kidAvatarUrl = avatar,
    kidName = name,
    allergies = allergies,
    emergency = emergency
  )
}
