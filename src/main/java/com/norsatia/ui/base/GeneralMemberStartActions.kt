/*
 * Selects which single start control a GeneralMemberUi shows.
 */
package com.norsatia.ui.base

enum class GeneralMemberStartActions {
    CHECKBOX, BUTTON_MINUS, SHIELD
}
