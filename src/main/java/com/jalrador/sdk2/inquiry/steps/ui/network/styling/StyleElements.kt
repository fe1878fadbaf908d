/*
 * Moshi leaf style values: each data class holds a single nullable property read from the JSON key
 * base, and the value types it points to have no fields. A missing key or a JSON null leaves base
 * null, so callers reach every value through one nullable hop.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The smallest style values of a server-sent step style: sizes, colours, positions, font weights.
 */
object StyleElements {
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class DPMeasurement(
        val base: DPSize?
    ) : Parcelable

    @Parcelize
    class DPSize : Parcelable

    /**
     * Set counterpart of DPMeasurement, used by SelfieStepBorderWidth for the selfie capture feed
     * box.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class DPMeasurementSet(
        val base: DPSizeSet?
    ) : Parcelable

    @Parcelize
    class DPSizeSet : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class FontWeightContainer(
        val base: FontWeight?
    ) : Parcelable

    @Parcelize
    class FontWeight : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Measurement(
        val base: Size?
    ) : Parcelable

    @Parcelize
    class Size : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Position(
        val base: PositionType?
    ) : Parcelable

    @Parcelize
    class PositionType : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class SimpleElementColor(
        val base: SimpleElementColorValue?
    ) : Parcelable

    @Parcelize
    class SimpleElementColorValue : Parcelable

    /**
     * Unlike SimpleElementColor, it has no base wrapper and no fields.
     */
    @Parcelize
    class ComplexElementColor : Parcelable

    @Parcelize
    class FontName : Parcelable

    @Parcelize
    class AxisContainer : Parcelable
}
