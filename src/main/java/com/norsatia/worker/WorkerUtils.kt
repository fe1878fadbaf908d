/*
 * Shared key strings for worker input, output and progress Data, plus TAG_ names, one of which
 * SendMessageWorker uses as a progress key.
 */
package com.norsatia.worker

object WorkerUtils {

    const val KEY_MEDIA_URIS = "KEY_MEDIA_URIS"
    const val KEY_MESSAGE_ID = "KEY_MESSAGE_ID"
    const val KEY_MEDIA_URLS = "KEY_MEDIA_URLS"
    const val KEY_MESSAGE_TEXT = "KEY_MESSAGE_TEXT"
    const val KEY_UNIQ_STATIC_MEDIA_ID = "KEY_UNIQ_STATIC_MEDIA_ID"

    const val TAG_COMPRESSING_MEDIA = "TAG_COMPRESSING_MEDIA"
    const val TAG_UPLOADING_MEDIA = "TAG_UPLOADING_MEDIA"
    const val TAG_SENDING_MESSAGE = "TAG_SENDING_MESSAGE"

}
