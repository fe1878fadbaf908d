package com.norsatia.ui.base

import android.net.Uri

/**
 * Handle media selection (image or video) from different sources,
 * will call the provided callback when the user selects a data source.
 * The callbacks will return the Uri of the selected data.
 */
interface IMediaAcquirer {
    /**
     * Every callback is optional, so a caller only passes handlers for the media kinds it accepts.
     */
    fun startSelectMediaFlow(
        enableImageManipulations: Boolean = true,
        requireSquareAR: Boolean = false,
        onImage: ((uri: Uri) -> Unit)? = null,
        onVideo: ((uri: Uri) -> Unit)? = null,
        onOnlineImage: ((imageUri: Uri) -> Unit)? = null
    )
}

typealias OnImageProvideCallback = (uri: Uri) -> Unit
typealias OnVideoProvideCallback = (uri: Uri) -> Unit
typealias OnImageLinkProvideCallback = (imageUri: Uri) -> Unit
