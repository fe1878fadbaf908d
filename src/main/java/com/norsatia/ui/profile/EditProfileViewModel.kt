/*
 * Uploads a new profile picture: inside viewModelScope it runs face detection on the chosen image,
 * turns the content URI into a file URI, compresses it and hands it to MediaUploader, then writes
 * the returned value into Data.newUser.picture and sends that user to the server through
 * UserRepository. The caller learns the outcome only through onComplete, which gets null when
 * conversion, compression or upload yields nothing, and the uploaded value once the server update
 * answers, whether it succeeds or fails.
 */
package com.norsatia.ui.profile

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.norsatia.api.ApiCallBack
import com.norsatia.data.Data
import com.norsatia.models.User
import com.norsatia.repositories.MediaUploader
import com.norsatia.repositories.UserRepository
import com.norsatia.usecase.FaceDetectionRequest
import com.norsatia.usecase.FaceDetectionUseCase
import com.norsatia.utils.UriManager
import com.norsatia.utils.compressImage
import com.norsatia.viewmodels.AbsViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

class EditProfileViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mediaUploader: MediaUploader,
    private val faceDetectionUseCase: FaceDetectionUseCase,
    private val uriManager: UriManager
) : AbsViewModel()
{
    fun uploadImage(uri: Uri?,
                    onComplete: (String?) -> Unit)
    {
        viewModelScope.launch {
            whileLoading {
                if (uri == null) return@whileLoading

                val faceDetectionRes = FaceDetectionRequest(uri).run {
                    faceDetectionUseCase.run(this)
                }.get()

                // hasFaces is compared with true, so a null result or a null hasFaces counts as no
                // face and stops before anything is uploaded.
                if (faceDetectionRes?.hasFaces != true) {
                    // No face found in the picture
                    showAlert(235)
                    return@whileLoading
                }

                val res = upload(uri)
                if (res == null) {
                    onComplete(null)
                    return@whileLoading
                }

                Data.newUser.picture = res
                UserRepository.getInstance().updateUserInfoToServer(
                    Data.newUser, object : ApiCallBack<User>() {
                        override fun onSuccess(response: User) {
                            onComplete(res)
                        }

                        override fun onFailure(responseCode: Int) {
                            onComplete(res)
                        }
                    }
                )
            }
        }
    }

    private suspend fun upload(uri: Uri?): String?
    {
        // Each of the three steps can yield null, and the first null ends the method with null, so
        // mediaUploader only receives a compressed file URI.
        val fileUri = uriManager.createFileSchemeFromContentSchemeUri(uri ?: return null)
            ?: return null
        val compressedUri = fileUri.compressImage(context)
            ?: return null

        return mediaUploader.upload(compressedUri.toString())
    }
}
