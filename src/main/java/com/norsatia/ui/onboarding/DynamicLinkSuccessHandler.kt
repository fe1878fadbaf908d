/*
 * Pulls the invitation code from a resolved dynamic link and resumes the waiting coroutine with
 * it, or with null when there is no link or it targets another path.
 */
package com.norsatia.ui.onboarding

import com.norsatia.constants.DeepLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

internal class DynamicLinkSuccessHandler(
  private val continuation: CancellableContinuation<String?>
) : (PendingDynamicLinkData?) -> Unit {
  override fun invoke(pendingDynamicLinkData: PendingDynamicLinkData?) {
    val deepLink = pendingDynamicLinkData?.link

    Timber.e("DeepLink: $deepLink")

    if (deepLink == null) {
      continuation.resume(null)
    } else {
      val invitationCodeParam = deepLink.pathSegments.firstOrNull()

      // Only the first path segment is checked, and a missing code query parameter also resumes
      // with null.
      if (invitationCodeParam == DeepLinks.Web.INVITATION.value) {
        val code = deepLink.getQueryParameter("code")

        continuation.resume(code)
      } else {
        continuation.resume(null)
      }
    }
  }
}
