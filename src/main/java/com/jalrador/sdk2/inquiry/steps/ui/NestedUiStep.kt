/*
 * Parcelable contract for a UI step nested in another step: its components and its style, both
 * nullable.
 */
package com.jalrador.sdk2.inquiry.steps.ui

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles

/**
 * A UI step shown inside another step (for example the pages of the passport NFC flow).
 */
interface NestedUiStep : Parcelable {
    val components: List<UiComponent>?
    val styles: StepStyles.UiStepStyle?
}
