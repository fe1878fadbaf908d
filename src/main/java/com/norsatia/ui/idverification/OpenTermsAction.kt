package com.norsatia.ui.idverification

import androidx.compose.ui.platform.UriHandler

private class OpenTermsAction(
    private val uriHandler: UriHandler,
) : () -> Unit {
    /**
     * Opens the fixed terms page with the given handler.
     */
    override fun invoke() {
        uriHandler.openUri("https://app.example/terms-and-conditions")
    }
}

/**
 * Opens the terms page through the given handler.
 */
internal fun openTermsLink(uriHandler: UriHandler) = OpenTermsAction(uriHandler)()
