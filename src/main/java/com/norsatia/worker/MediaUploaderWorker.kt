/*
 * Uploads a batch of local files in a background WorkManager job, then deletes the local copies.
 * doWork reads the URIs and the optional per-item ids from input data and reports them as
 * progress. It passes the URIs to MediaUploader and returns the uploaded URLs together with the
 * ids. The companion buildData overloads pack input in the form that doWork reads.
 */
package com.norsatia.worker

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.norsatia.repositories.MediaUploader
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.util.UUID
import javax.inject.Inject

class MediaUploaderWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val params: WorkerParameters,
): androidx.work.CoroutineWorker(context, params) {

    /**
     * Must be set before doWork runs, because doWork reads it without any check.
     */
    @Inject lateinit var mediaUploader: MediaUploader

    override suspend fun doWork(): ListenableWorker.Result {
        val mediaUris = inputData.getStringArray("KEY_MEDIA_URIS") ?: return ListenableWorker.Result.failure()
        val messageText = inputData.getString("KEY_MESSAGE_TEXT")
        // Ids that arrive in the input, such as those from CompressMediaWorker's output, are kept,
        // so each item keeps its identity across both stages. Without them, one fresh id is made
        // per URI.
        val uniqMediaIds = inputData.getStringArray("KEY_UNIQ_STATIC_MEDIA_ID")
            ?: mediaUris.map { createUniqStaticMediaId() }.toTypedArray()

        setProgress(buildProgressData(messageText, mediaUris, uniqMediaIds))

        val uploadedMediaUris = mediaUploader.upload(mediaUris.toMutableList()).toTypedArray()

        // Local copies are no longer needed once uploaded
        mediaUris.forEach { File(Uri.parse(it).path ?: it).delete() }

        return ListenableWorker.Result.success(buildResultData(uploadedMediaUris, uniqMediaIds))
    }

    private fun buildProgressData(
        messageText: String?,
        mediaUris: Array<out String>,
        uniqMediaIds: Array<String>
    ) = Data.Builder()
        .putStringArray("TAG_UPLOADING_MEDIA", arrayOf(*mediaUris))
        .putStringArray("KEY_UNIQ_STATIC_MEDIA_ID", arrayOf(*uniqMediaIds))
        .putString("KEY_MESSAGE_TEXT", messageText)
        .build()

    private fun buildResultData(
        uploadedMediaUris: Array<String>,
        uniqMediaIds: Array<String>
    ) = Data.Builder()
        .putStringArray("KEY_MEDIA_URLS", arrayOf(*uploadedMediaUris))
        .putStringArray("KEY_UNIQ_STATIC_MEDIA_ID", arrayOf(*uniqMediaIds))
        .build()

    private fun createUniqStaticMediaId() = UUID.randomUUID().toString()

    companion object {
        fun buildData(imageUri: Uri): Data {
            require(imageUri.scheme == ContentResolver.SCHEME_FILE)

            return Data.Builder().apply {
                putStringArray("KEY_MEDIA_URIS", arrayOf(imageUri.toString()))
            }.build()
        }

        fun buildData(imageUris: List<Uri>): Data {
            // An empty list passes this check and gives an empty URI array, which doWork accepts.
            require(imageUris.all { it.scheme == ContentResolver.SCHEME_FILE })

            return Data.Builder().apply {
                putStringArray("KEY_MEDIA_URIS", imageUris.map { it.toString() }.toTypedArray())
            }.build()
        }

        // This Data has no KEY_MEDIA_URIS, so on its own doWork would return failure. The text is
        // stored untrimmed.
        fun buildData(messageText: String?): Data = Data.Builder().apply {
            putString("KEY_MESSAGE_TEXT", messageText)
        }.build()
    }
}
