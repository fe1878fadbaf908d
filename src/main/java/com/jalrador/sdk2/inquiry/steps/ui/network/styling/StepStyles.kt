/*
 * Moshi models for step-level styles: each data class wraps one nullable member whose property
 * name is also its JSON key, so an absent key or a JSON null leaves that member null. Styles nest
 * through these wrappers, often under a base or modal key, and every level is Parcelable so a
 * parsed style can travel in a Bundle. The classes without constructor properties carry no values.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Styles of a whole step (background, padding, border, cancel button...), as the server sends them.
 */
object StepStyles {
    /**
     * Read from the key governmentIdSelectOptionMinRowHeight, whose DPMeasurement holds the size
     * under base.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class GovernmentIdStepRowHeight(
        val governmentIdSelectOptionMinRowHeight: StyleElements.DPMeasurement?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class SelfieStepBorderWidth(
        val selfieCaptureFeedBox: StyleElements.DPMeasurementSet?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class SelfieStepImageLocalStyleContainer(
        val base: LocalImageComponentStyle?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class StepBackgroundImageNameContainer(
        val localName: String?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class StepBackgroundImageStyleContainer(
        val base: StepBackgroundImageNameContainer?
    ) : Parcelable

    /**
     * Three levels deep: the image name is base?.base?.localName, which is null if any level is
     * missing.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class StepBackgroundImageStyle(
        val base: StepBackgroundImageStyleContainer?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class StepBorderRadiusStyle(
        val modal: StyleElements.DPMeasurement?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class StepCancelButtonComponentStyleContainer(
        val base: ButtonCancelComponentStyle?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class StepPaddingStyle(
        val modal: StepPaddingStyleContainer?
    ) : Parcelable

    @Parcelize
    class StepPaddingStyleContainer : Parcelable

    @Parcelize
    class UiStepStyle : Parcelable

    @Parcelize
    class SelfieStepStyle : Parcelable
}
