/*
 * Declares one callback, onViewPlaydateClick, for implementers to react to that click.
 */
package com.norsatia.ui.playdates.playdate.vm

interface PlaydateConfirmationPopupViewModel {
    fun onViewPlaydateClick()
}
