package com.jalrador.sdk2.inquiry.ui.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The value one component of a UI step holds when the step is submitted.
 */
@Parcelize
class ComponentParam : Parcelable
