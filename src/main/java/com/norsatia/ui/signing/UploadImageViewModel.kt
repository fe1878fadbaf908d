package com.norsatia.ui.signing

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.norsatia.repositories.MediaUploader
import com.norsatia.usecase.FaceDetectionRequest
import com.norsatia.usecase.FaceDetectionUseCase
import com.norsatia.utils.compressImage
import com.norsatia.utils.UriManager
import com.norsatia.viewmodels.AbsViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class UploadImageViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mediaUploader: MediaUploader,
    private val faceDetectionUseCase: FaceDetectionUseCase,
    private val uriManager: UriManager
) : AbsViewModel() {

    /**
     * Runs face detection on the provided image URI.
     *
     * The callback is invoked with false if the URI is null.
     * The callback is not invoked if there is an error in the face detection process;
     * the error is logged instead.
     *
     * Otherwise that's the result of the face detection process (success).
     *
     * @param uri The URI of the image to be processed.
     * @param onComplete A lambda function to be invoked with the result of the face detection.
     *                 The lambda accepts a Boolean parameter indicating whether a face was detected.
     */
    fun verifyPictureHasFace(uri: Uri?, onComplete: (Boolean) -> Unit) {
        // A missing URI is answered at once with false, without launching a coroutine or entering
        // the loading state.
        if (uri == null) {
            Timber.d("Uri is null, can't verify face presence")
            onComplete(false)
            return
        }
        viewModelScope.launch {
            whileLoading {
                val result = faceDetectionUseCase.run(FaceDetectionRequest(uri))
                // On error the callback is never called, so a caller waiting on it gets no answer.
                if (result.isError) {
                    Timber.e(result.error)
                } else {
                    // A success carrying no response counts as no faces, so the callback gets
                    // false rather than being skipped.
                    onComplete(result.get()?.hasFaces ?: false)
                }
            }
        }
    }

    /**
     * Uploads an image to an upload server
     *
     * @param uri the input [Uri] to upload as an image
     * @param onComplete invoked with the result of the upload, or null if it failed
     */
    fun uploadImage(
        uri: Uri,
        onComplete: (String?) -> Unit
    ) {
        // The callback runs inside viewModelScope, so it is dropped if the ViewModel is cleared
        // before the upload finishes.
        viewModelScope.launch {
            val url = upload(uri)
            onComplete(url)
        }
    }

    /**
     * Compresses and uploads the image denoted by [uri]
     *
     * @param uri the [Uri] of the image to upload
     *
     * @return the result of the upload, or null if the image could not be prepared
     */
    private suspend fun upload(uri: Uri): String? {
        // A null result means the content URI could not be turned into a file URI; the image is
        // then neither compressed nor uploaded, and the caller receives null.
        val fileUri = uriManager.createFileSchemeFromContentSchemeUri(uri)
        fileUri?.let { it ->
            val path = it.compressImage(context)?.toString()
            // If compression yields no path, this returns null without calling the uploader.
            return@upload path?.let { mediaUploader.upload(it) }
        }
        return null
    }
}
