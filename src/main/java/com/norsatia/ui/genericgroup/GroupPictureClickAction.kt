package com.norsatia.ui.genericgroup

import android.content.Context

import com.norsatia.ui.MediaContentViewerActivity

internal suspend fun GenericGroupViewModel.groupPictureClickAction(context: Context) {
    // With no group, an empty link is passed to the viewer.
    val imageLink = group?.imageLink ?: ""

    // Open the group picture in the media viewer
    val intent = MediaContentViewerActivity.newInstance(
        context,
        imageLink,
        true,
    )
    navigateTo(intent)
}
