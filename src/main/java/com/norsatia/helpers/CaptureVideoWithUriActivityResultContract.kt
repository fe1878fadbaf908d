/*
 * Wraps the platform CaptureVideo contract and keeps the target uri between launch and result.
 * createIntent must run first to store the uri, and parseResult returns that uri only on success.
 */
package com.norsatia.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Records a video into the given uri and hands that uri back, or null when the recording was cancelled.
 */
class CaptureVideoWithUriActivityResultContract : ActivityResultContract<Uri, Uri?>() {
    private val contract = ActivityResultContracts.CaptureVideo()
    private companion object {
        // Held outside the instance so the uri outlives activity recreation.
        var uri: Uri? = null
    }

    override fun createIntent(context: Context, input: Uri): Intent {
        uri = input
        return contract.createIntent(context, input)
    }

    /**
     * A cancelled or failed recording makes the wrapped contract return false, so takeIf yields
     * null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        uri.takeIf { contract.parseResult(resultCode, intent) }
}
