/*
 * Holds one invited child's display data, with allergy and emergency text preformatted.
 */
package com.norsatia.ui.playdates.playdate.vm

import com.norsatia.core.Model

data class PlaydateInvitedKid(
  val id: String,
  val kidAvatarUrl: String?,
  val kidName: String,
  val allergies: String,
  val emergency: String,
) : Model.Ui
