/*
 * Lazily fetches the app set ID through Play services and caches it in memory for later calls.
 */
package com.jalrador.sdk2.inquiry.shared.device

import android.content.Context
import com.google.android.gms.appset.AppSet
import javax.inject.Inject

internal class RealAppSetIDHelper @Inject constructor() : AppSetIDHelper {
  private var appSetId = ""
  override fun appSetId(
    context: Context,
  ): String {
    // The fetch completes asynchronously, so the first call returns an empty string; later calls
    // keep retrying until the ID arrives.
    if (appSetId.isEmpty()) refreshAppSetId(context)
    return appSetId
  }

  override fun refreshAppSetId(
    context: Context,
  ) {
    val client = AppSet.getClient(context)
    val task = client.appSetIdInfo
    task.addOnSuccessListener { info ->
      appSetId = info.id
    }
  }
}
