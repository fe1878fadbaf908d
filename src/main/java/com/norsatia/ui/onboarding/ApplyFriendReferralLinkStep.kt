/*
 * Applies a friend referral the user entered. A plain code goes straight to the view model. An
 * http link is first resolved through Firebase Dynamic Links, and its invitation code is then
 * applied, or the link is reported as a failure on the referee state.
 */
package com.norsatia.ui.onboarding

import android.net.Uri
import com.norsatia.R
import com.norsatia.core.ResultWrap
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ApplyFriendReferralLinkStep(
  private val input: String,
  private val model: OnboardingViewModel
) : suspend () -> Unit {
  override suspend fun invoke() {
    // Plain codes are applied directly; links are resolved through Firebase Dynamic Links first.
    if (input.startsWith("http").not()) {
      model.applyUserReferralCode(input)
    } else {
      // Suspends until one of the two listeners resumes it with the extracted code or with null;
      // both listeners share this continuation.
      val code = suspendCancellableCoroutine<String?> { continuation ->
        val onSuccess = DynamicLinkSuccessHandler(continuation)
        val onFailure = DynamicLinkFailureListener(continuation)

        Firebase.dynamicLinks
          .getDynamicLink(Uri.parse(input))
          .addOnFailureListener(onFailure)
          .addOnSuccessListener(onSuccess)
      }

      if (code != null) {
        model.applyUserReferralCode(code)
      } else {
        // A null code comes from a failed lookup, a result with no deep link, or a deep link that
        // does not point at the invitation path.
        val string =
          model.app.getString(R.string.Referral_invited_link_error)

        model._refereeFriend.value =
          ResultWrap.Failure(Throwable(string))
      }
    }
  }
}
