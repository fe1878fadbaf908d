/*
 * Parcelable UI state saying whether to show back and cancel buttons, with optional handlers for
 * each.
 */
package com.jalrador.sdk2.inquiry.shared.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class NavigationUiState(
  val shouldShowBackButton: Boolean,
  val back: (() -> Unit)? = null,
  val shouldShowCancelButton: Boolean,
  val cancel: (() -> Unit)? = null
) : Parcelable
