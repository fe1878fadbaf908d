/*
 * Click callback that hands a fixed terms page address to the UriHandler.
 */
package com.norsatia.ui.virnaai

import androidx.compose.ui.platform.UriHandler

internal class OpenVirnaTermsAction(
    private val uriHandler: UriHandler
) : () -> Unit {

    override fun invoke() {
        uriHandler.openUri("https://www.virna.ai/terms")
    }
}
