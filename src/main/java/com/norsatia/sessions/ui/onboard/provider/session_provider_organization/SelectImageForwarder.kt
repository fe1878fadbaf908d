/*
 * Wraps an image-selection callback so that invoking this object runs it.
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization

internal class SelectImageForwarder(private val onSelectImage: () -> Unit) : () -> Unit {
    override fun invoke() {
        onSelectImage()
    }
}
