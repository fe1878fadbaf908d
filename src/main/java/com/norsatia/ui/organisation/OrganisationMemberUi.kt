/*
 * Immutable row state for one organisation member, with optional children text and picture.
 */
package com.norsatia.ui.organisation

import com.norsatia.ui.base.TextValue

data class OrganisationMemberUi(
    val id: String,
    val name: TextValue,
    val children: TextValue?,
    val distance: TextValue,
    val picture: String?,
    val isContextMenuVisible: Boolean
)
