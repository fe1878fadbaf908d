/*
 * Shrinks media before further use. Images are decoded, scaled, re-encoded as JPEG and written
 * back over their own file on the IO dispatcher. Videos go through LightCompressor at very low
 * quality, and the suspending call turns its listener callbacks into a single Uri result while
 * forwarding progress in whole percents.
 */
package com.norsatia.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.net.toFile
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.abedelazizshe.lightcompressorlibrary.config.AppSpecificStorageConfiguration
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * JPEG quality passed to Bitmap.compress, on its 0 to 100 scale.
 */
private const val COMPRESSION_RATE = 50
/**
 * Edge length in pixels of the square output when requireSmallSquare is set; the source aspect
 * ratio is not kept.
 */
private const val smallSize = 200
/**
 * Length in pixels given to the longer side in the aspect-preserving case, whatever the source
 * size.
 */
private const val maxSize = 1024

/**
 * Overwrites the file behind this Uri in place and returns the same Uri, so it must be a file Uri.
 * Data that cannot be decoded as an image gives null and leaves the file as it was.
 */
suspend fun Uri.compressImage(context: Context, requireSmallSquare: Boolean = false): Uri? {
    return withContext(Dispatchers.IO) {
        val bitmap = BitmapFactory.decodeStream(context.contentResolver.openInputStream(this@compressImage))
            ?: return@withContext null
        var height: Int = bitmap.height
        var width: Int = bitmap.width
        if (requireSmallSquare) {
            height = smallSize
            width = smallSize
        } else {
            // The longer side becomes maxSize and the other follows the ratio: 4000x3000 gives
            // ratio 1.33 and 1024x768, 3000x4000 gives 0.75 and 768x1024, and a square source
            // takes the else branch and becomes 1024x1024.
            val bitmapRatio = width.toFloat() / height
            if (bitmapRatio > 1) {
                width = maxSize
                height = (width / bitmapRatio).toInt()
            } else {
                height = maxSize
                width = (height * bitmapRatio).toInt()
            }
        }
        val outStream = ByteArrayOutputStream()
        Bitmap.createScaledBitmap(bitmap, width, height, true)
            .compress(Bitmap.CompressFormat.JPEG, COMPRESSION_RATE, outStream)
        val inputStream = ByteArrayInputStream(outStream.toByteArray())
        // toFile only accepts file-scheme Uris, so a content Uri fails here.
        val imageFile = toFile()
        imageFile.createNewFile()
        inputStream.use { input ->
            FileOutputStream(imageFile).use { output ->
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // Copies 1024-byte chunks until read returns -1; FileOutputStream truncated the
                // old content, so only the new JPEG remains.
                while (input.read(buffer).also { bytesRead = it } > 0) {
                    output.write(buffer, 0, bytesRead)
                }
            }
        }
        this@compressImage
    }
}

suspend fun Uri.compressVideo(context: Context, uriManager: UriManager, onProgress: (Int) -> Unit): Uri {
    return suspendCancellableCoroutine { continuation ->
        VideoCompressor.start(
            context = context,
            uris = listOf(this),
            appSpecificStorageConfiguration = AppSpecificStorageConfiguration(
                uriManager.getFileName(this) ?: throw IllegalArgumentException("No filename"),
                ""
            ),
            configureWith = Configuration(VideoQuality.VERY_LOW, isMinBitrateCheckEnabled = false),
            listener = object : CompressionListener {
                // Last whole percent reported. Because it starts at 0, a first value of 0 is never
                // forwarded, and 12.3 then 12.9 both truncate to 12 and are reported once.
                var lastProgress = 0

                override fun onStart(index: Int) {
                }

                override fun onSuccess(index: Int, size: Long, path: String?) {
                    val result = Uri.parse("file://${path!!}")
                    // The isActive checks avoid resuming a continuation that was already cancelled
                    // or resumed.
                    if (continuation.context.isActive) {
                        continuation.resumeWith(Result.success(result))
                    }
                }

                override fun onFailure(index: Int, failureMessage: String) {
                    if (continuation.context.isActive) {
                        continuation.resumeWithException(Exception(failureMessage))
                    }
                }

                override fun onProgress(index: Int, percent: Float) {
                    val currentProgress = percent.toInt()
                    if (currentProgress != lastProgress) {
                        onProgress(currentProgress)
                        lastProgress = currentProgress
                    }
                }

                override fun onCancelled(index: Int) {
                    if (continuation.context.isActive) {
                        continuation.resumeWithException(CancellationException())
                    }
                }
            }
        )
    }
}
