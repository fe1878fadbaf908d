/*
 * Holds one invited parent's display row, built by asInvitedParent with status text and kid rows.
 */
package com.norsatia.ui.playdates.playdate.vm

import com.norsatia.core.Model

data class PlaydateInvitedParent(
  val id: String,
  val parentAvatarUrl: String,
  val parentName: String,
  val currentStatus: String,
  val invitedKids: List<PlaydateInvitedKid>,
) : Model.Ui
