/*
 * Sealed UI model with host and guest variants; the stubs are singleton objects holding no text,
 * and the content variants carry a text string.
 */
package com.norsatia.ui.playdates.playdate.vm

import com.norsatia.core.Model

sealed class PlaydateDescription : Model.Ui {
    object HostStub : PlaydateDescription()
    class HostContent(val text: String) : PlaydateDescription()
    object GuestStub : PlaydateDescription()
    class GuestContent(val text: String) : PlaydateDescription()
}
