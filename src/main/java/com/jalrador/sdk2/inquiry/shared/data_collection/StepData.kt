/*
 * Parcelable marker for collected step data, keyed by step name.
 */
package com.jalrador.sdk2.inquiry.shared.data_collection

import android.os.Parcelable

/**
 * What a step collected, named by its step.
 */
interface StepData : Parcelable {
    val stepName: String
}
