package com.jalrador.sdk2.inquiry.steps.ui.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A boolean the server may give as a JSON-logic rule (whether a component is hidden or disabled).
 */
@Parcelize
class JsonLogicBoolean : Parcelable
