/*
 * Launches the UCrop screen on a given image and returns the URI of the cropped image.
 * createIntent makes a fresh temporary PNG in the cache dir, exposes it through a FileProvider and
 * stores its URI in output. parseResult returns that stored URI only on RESULT_OK, so both calls
 * must be made on the same instance and in that order.
 */
package com.norsatia.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider

import com.norsatia.R
import com.yalantis.ucrop.UCrop

import java.io.File

class UCropActivityResultContract : ActivityResultContract<UCropActivityRequest, Uri?>() {

    /**
     * Set by each createIntent call and read by parseResult, so a later launch overwrites the URI
     * of an earlier one.
     */
    private var output: Uri? = null

    override fun createIntent(context: Context, input: UCropActivityRequest): Intent {
        output = createTempFileUri(context)

        val backgroundColor = context.getColor(R.color.primary) // Color for buttons and icons

        val options = UCrop.Options()

        // For Image Aspect ratio
        if (input.requireSquareAR) {
            options.withAspectRatio(1f, 1f)
        }

        options.setCompressionFormat(Bitmap.CompressFormat.PNG)

        options.setStatusBarColor(context.getColor(R.color.colorDarkGray))
        options.setActiveControlsWidgetColor(backgroundColor)
        options.setToolbarWidgetColor(backgroundColor)

        return UCrop.of(input.imageUri ,output!!)
            .withOptions(options).getIntent(context)
    }

    private fun createTempFileUri(context: Context): Uri {
        val tempFile = File.createTempFile("tmp_image_file", ".png",context.cacheDir).also {
            it.createNewFile()
            it.deleteOnExit()
        }
        // The authority must match a provider declared for the app, or getUriForFile throws.
        return FileProvider.getUriForFile(context,"com.carefullyapp.provider", tempFile)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return if (resultCode == Activity.RESULT_OK){
            output
        }
        else {
            null
        }
    }
}
