/*
 * Groups a member's id, name, role, optional picture and context-menu visibility flag.
 */
package com.norsatia.ui.organisation

import com.norsatia.ui.base.TextValue

data class OrganisationMemberAdminUi(
  val id: String,
  val name: TextValue,
  val role: TextValue,
  val picture: String?,
  val isContextMenuVisible: Boolean
)
