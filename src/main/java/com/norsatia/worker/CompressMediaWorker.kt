/*
 * Compresses a batch of local photo and video URIs in a background WorkManager job. doWork reads
 * the URIs from input data and gives each one a fresh random id. It reports those ids, the
 * original URIs and the message text as progress, then compresses each item by its type through
 * UriManager. The result holds the compressed URIs and the same ids, under the keys that
 * MediaUploaderWorker reads as input.
 */
package com.norsatia.worker

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.norsatia.utils.UriManager
import com.norsatia.utils.compressImage
import com.norsatia.utils.compressVideo
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID

class CompressMediaWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val params: WorkerParameters,
    private val uriManager: UriManager,
) : androidx.work.CoroutineWorker(context, params) {

    override suspend fun doWork(): ListenableWorker.Result {
        // With no URI array there is nothing to compress, so the job ends in failure instead of an
        // empty success.
        val mediaUris = inputData.getStringArray("KEY_MEDIA_URIS") ?: return ListenableWorker.Result.failure()
        val messageText = inputData.getString("KEY_MESSAGE_TEXT")
        // Makes one id per input URI, in the same order, before any work starts, so progress
        // observers can track the items from the beginning.
        val uniqMediaIds = mediaUris.map { createUniqStaticMediaId() }.toTypedArray()

        setProgress(buildProgressData(messageText, mediaUris, uniqMediaIds))

        val compressedMediaUris = mediaUris
            .map { it.toUri() }
            .map {
                // Items that are neither photo nor video become null and are dropped below. For
                // inputs [photo, text, video], the result has two URIs but still three ids.
                when {
                    uriManager.isFilePhoto(it) -> it.compressImage(context)
                    // Video compression progress is not reported
                    uriManager.isFileVideo(it) -> it.compressVideo(context, uriManager) {}
                    else -> null
                }
            }
            .filterNotNull()
            .map { it.toString() }
            .toTypedArray()

        return ListenableWorker.Result.success(buildResultData(compressedMediaUris, uniqMediaIds))
    }

    private fun buildProgressData(
        messageText: String?,
        mediaUris: Array<out String>,
        uniqMediaIds: Array<String>
    ) = Data.Builder()
        .putStringArray("TAG_COMPRESSING_MEDIA", arrayOf(*mediaUris))
        .putStringArray("KEY_UNIQ_STATIC_MEDIA_ID", arrayOf(*uniqMediaIds))
        .putString("KEY_MESSAGE_TEXT", messageText)
        .build()

    private fun buildResultData(
        compressedMediaUris: Array<String>,
        uniqMediaIds: Array<String>
    ) = Data.Builder()
        .putStringArray("KEY_MEDIA_URIS", arrayOf(*compressedMediaUris))
        .putStringArray("KEY_UNIQ_STATIC_MEDIA_ID", arrayOf(*uniqMediaIds))
        .build()

    private fun createUniqStaticMediaId() = UUID.randomUUID().toString()

    companion object {
        fun buildData(
            messageText: String?,
            imageUris: List<Uri>,
        ): Data {
            require(imageUris.isNotEmpty())
            require(imageUris.all { it.scheme == ContentResolver.SCHEME_FILE })

            return Data.Builder().apply {
                putStringArray("KEY_MEDIA_URIS", imageUris.map { it.toString() }.toTypedArray())

                // A message of "  hi  " is stored as "hi". A blank or null message leaves the key
                // out, so doWork then reads null.
                if (!messageText?.trim().isNullOrBlank())
                    putString("KEY_MESSAGE_TEXT", messageText?.trim())
            }.build()
        }
    }
}
