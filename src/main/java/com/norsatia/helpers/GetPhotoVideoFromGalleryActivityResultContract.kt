/*
 * Builds a content-picking intent from a space-separated list of MIME types, using the first one
 * as the intent's main type.
 */
package com.norsatia.helpers

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContracts

class GetPhotoVideoFromGalleryActivityResultContract : ActivityResultContracts.GetContent() {
    override fun createIntent(context: Context, input: String): Intent {
        val inputSplit = input.split(" ").toTypedArray()
        return super.createIntent(context, inputSplit.first()).apply {
            // Pass every space-separated MIME type, not only the first one
            putExtra(Intent.EXTRA_MIME_TYPES, inputSplit)
        }
    }
}
