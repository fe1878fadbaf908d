/*
 * Holds a UI step's name and its string-keyed component parameters as parcelable step data.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.jalrador.sdk2.inquiry.shared.data_collection.StepData
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class UiStepData(
    override val stepName: String,
    val componentParams: Map<String, ComponentParam>
) : StepData
