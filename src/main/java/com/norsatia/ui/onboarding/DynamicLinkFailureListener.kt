/*
 * Handles a failed Dynamic Links lookup by logging the exception and resuming the waiting
 * coroutine with null, so the caller reports an invalid link.
 */
package com.norsatia.ui.onboarding

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

internal class DynamicLinkFailureListener(
  private val continuation: CancellableContinuation<String?>
) : OnFailureListener {
  override fun onFailure(exception: Exception) {
    Timber.e(exception)
    continuation.resume(null)
  }
}
