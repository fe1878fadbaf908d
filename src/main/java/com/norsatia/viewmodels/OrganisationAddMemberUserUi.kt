/*
 * Data class of display values plus a checked flag; only children may be null.
 */
package com.norsatia.viewmodels

import com.norsatia.ui.base.TextValue

data class OrganisationAddMemberUserUi(
    val id: String,
    val name: TextValue,
    val children: TextValue?,
    val distance: TextValue,
    val picture: String,
    val isChecked: Boolean
)
