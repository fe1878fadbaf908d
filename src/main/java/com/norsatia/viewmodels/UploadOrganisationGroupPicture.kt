/*
 * Turns a picked image into the group's new picture. A content URI becomes a file, which is
 * compressed, uploaded and emitted for updateGroup to send. A null URI returns at once, and a
 * failed conversion or compression shows an alert.
 */
package com.norsatia.viewmodels

import android.content.Context
import android.net.Uri
import com.norsatia.utils.compressImage

suspend fun EditGroupProfileViewModel.uploadOrganisationGroupPicture(imageUri: Uri?, context: Context) {
        if (imageUri == null) return

        val file = uriManager.createFileSchemeFromContentSchemeUri(imageUri)
        val compressedFileUri = file?.let { it.compressImage(context, true) }
        if (compressedFileUri == null) {
            showAlert(99)
        } else {
            val uploadedUri = mediaUploader.upload(compressedFileUri.toString())
            _newGroupPictureFlow.emit(uploadedUri)
        }
    }
