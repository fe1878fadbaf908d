/*
 * Display data for one member: picture, texts, badge and button flags, start action and checked
 * state. The three start-control flags follow from startAction, so at most one is true, and null
 * hides them all. NONE acts as an empty placeholder that isNone detects.
 */
package com.norsatia.ui.base

data class GeneralMemberUi(
    val id: String,
    val picture: String,
    val name: TextValue,
    val children: TextValue?,
    val distance: TextValue?,
    val isShieldBadgeVisible: Boolean = false,
    val isButtonMoreVisible: Boolean = false,
    val startAction: GeneralMemberStartActions? = null,
    val primaryButton: ButtonState? = null,
    val isChecked: Boolean = false,
) {
    /**
     * Computed from startAction in the body, so copy() recomputes them and equals ignores them.
     */
    val isCheckboxVisible = startAction == GeneralMemberStartActions.CHECKBOX
    val isButtonMinusVisible = startAction == GeneralMemberStartActions.BUTTON_MINUS
    val isShieldButtonVisible = startAction == GeneralMemberStartActions.SHIELD

    companion object {
        // Sentinel id marking the empty placeholder member.
        internal val ID_NONE = "none_and_never"
        val NONE = GeneralMemberUi(
            id = ID_NONE,
            picture = "",
            name = TextValue(),
            children = null,
            distance = null,
        )
    }
}

/**
 * Checks only the id, so any member carrying the sentinel id counts as none.
 */
fun GeneralMemberUi.isNone(): Boolean = id == GeneralMemberUi.ID_NONE
