/*
 * Reads the URI of the intent that launched the activity and passes its action and parameters to
 * the handler once. With no URI, or a scheme and host it does not recognise, the handler is not
 * called.
 */
package com.norsatia.utils.deeplinks

import android.app.Activity
import android.net.Uri
import com.norsatia.constants.DeepLinks

/**
 * Hands the deep link an activity was opened with to a handler, as its action (the host of a
 * carefully:// link, the first path segment of a web link) and its parameters (the "id" or "code"
 * query parameter).
 */
object DeepLinkManager {

    fun register(activity: Activity, handler: (String, List<Any?>) -> Unit) {
        val uri = activity.intent?.data ?: return
        val action = actionOf(uri) ?: return
        // The list always has exactly one element, which is null when neither parameter is
        // present.
        handler(action, listOf(uri.getQueryParameter("id") ?: uri.getQueryParameter("code")))
    }

    private fun actionOf(uri: Uri): String? = when {
        DeepLinks.isCarefullySchema(uri.scheme) -> uri.host
        DeepLinks.isCarefullyHost(uri.host) -> uri.pathSegments.firstOrNull()
        else -> null
    }
}
