package com.norsatia.viewmodels

/**
 * Uploads the given images, then swaps the leading local entries for the keys the upload returned.
 */
internal class BackPressedImageUploader(
    private val model: CreateGroupEventViewModel,
    private val images: List<String>
) {
    suspend fun invokeSuspend() {
        val uploadedKeys = with(model) { images.uploadPhotos() }
        // Remove one leading image per uploaded one, then add the uploaded images.
        repeat(uploadedKeys.size) {
            // Index 0 is removed each time because the list shifts after every removal; three keys
            // remove the first three images. This assumes the uploaded images sit at the front of
            // the list.
            model.eventInfoDelegate.onImageRemoved(0)
        }
        model.eventInfoDelegate.onImageAdded(*uploadedKeys.toTypedArray())
    }
}
