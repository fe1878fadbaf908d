/*
 * Starts the activity's media selection flow and reports the chosen image's URI, as a string, to
 * the delegate.
 */
package com.norsatia.sessions.ui.onboard.provider.session_provider_organization

import android.net.Uri
import com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationDelegate
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.base.IMediaAcquirer

internal class SelectImageAction(
    private val activity: AbsActivity,
    private val delegate: SessionProviderOrganizationDelegate
) : () -> Unit {
    override fun invoke() {
        (activity as IMediaAcquirer).apply {
            // A picked URI and a captured URI both reach onFilePathChanged in the same way.
            startSelectMediaFlow(true, false, { uri: Uri ->
                delegate.onFilePathChanged(uri.toString())
            }, null, { capturedUri ->
                delegate.onFilePathChanged(capturedUri.toString())
            })
        }
    }
}
