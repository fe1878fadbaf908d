// Stand-in for firebase-dynamic-links-ktx (Firebase.dynamicLinks), because no registry serves the
// -ktx artifact. The real firebase-dynamic-links classes are used; with no link service to ask, a
// link is read from the link itself: a long dynamic link's "link" parameter, or the link as given.
package com.google.firebase.dynamiclinks.ktx

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = LocalDynamicLinks

private object LocalDynamicLinks : FirebaseDynamicLinks() {
    override fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData> =
        intent.data?.let(::getDynamicLink) ?: Tasks.forResult(null)

    override fun getDynamicLink(dynamicLinkUri: Uri): Task<PendingDynamicLinkData> {
        val deepLink = if (dynamicLinkUri.isHierarchical) {
            dynamicLinkUri.getQueryParameter("link")?.let(Uri::parse) ?: dynamicLinkUri
        } else {
            dynamicLinkUri
        }
        return Tasks.forResult(LinkData(deepLink))
    }

    override fun createDynamicLink(): DynamicLink.Builder =
        throw UnsupportedOperationException("The app creates no dynamic links")
}

private class LinkData(link: Uri) :
    PendingDynamicLinkData(link.toString(), 0, System.currentTimeMillis(), null)
