/*
 * Replaces the profile picture, but only with an image where face detection finds a face. The
 * image is checked, then uploaded, then the user info is sent to the server. The page refreshes
 * only after the server reports success.
 */
package com.norsatia.ui.profile

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.norsatia.api.ApiCallBack
import com.norsatia.data.Data
import com.norsatia.models.User
import com.norsatia.repositories.UserRepository
import com.norsatia.usecase.FaceDetectionRequest
import kotlinx.coroutines.launch

internal suspend fun UserProfilePageViewModel.updateProfileImage(imageUri: Uri) {
    val request = FaceDetectionRequest(imageUri)
    val response = faceDetectionUseCase.run(request).get()
    // A missing detection result counts the same as finding no faces: an alert is shown and
    // nothing is uploaded.
    if (response == null || !response.hasFaces) {
        showAlert(235)
        return
    }

    val profileImageName = upload(imageUri)
    // Data.newUser is replaced with a new User whose only field set here is the uploaded picture
    // name.
    Data.newUser = User()
    Data.newUser.picture = profileImageName
    UserRepository.getInstance().updateUserInfoToServer(Data.newUser, object : ApiCallBack<User>() {
        override fun onSuccess(response: User) {
            viewModelScope.launch {
                _refreshChannel.send(Unit)
            }
        }

        override fun onFailure(statusCode: Int) {
        }
    })
}
