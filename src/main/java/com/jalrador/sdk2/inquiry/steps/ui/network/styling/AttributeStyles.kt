/*
 * Namespace of per-attribute styles that Moshi parses from the server and Parcelize lets travel in
 * a Bundle or Intent. Most wrap one nullable base of a StyleElements type, so an absent key leaves
 * base null and the attribute unset. The complex text styles add value, placeholder, label and
 * error slots, and the e-signature containers nest whole button styles.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Style of one attribute of a UI component (its colour, size, margin, font...), as the server sends it.
 */
object AttributeStyles {
    /**
     * Like every class here, this is a data class: styles with equal values compare equal, and a
     * missing base key parses as null.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ButtonBasedJustifyStyle(
        val base: StyleElements.Position?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ButtonBasedLetterSpacingStyle(
        val base: StyleElements.DPMeasurement?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ButtonBasedLineHeightStyle(
        val base: StyleElements.DPMeasurement?
    ) : Parcelable

    /**
     * DPMeasurementSet is a set of measurements, whereas letter spacing and width each take a
     * single DPMeasurement.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ButtonBasedMarginStyle(
        val base: StyleElements.DPMeasurementSet?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ButtonBasedPaddingStyle(
        val base: StyleElements.DPMeasurementSet?
    ) : Parcelable

    /**
     * ComplexElementColor, unlike the SimpleElementColor used by fills, borders and backgrounds.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ButtonBasedTextColorStyle(
        val base: StyleElements.ComplexElementColor?
    ) : Parcelable

    /**
     * Button, clickable stack and spacer widths are DPMeasurement, while image and QR widths use
     * Measurement.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ButtonBasedWidthStyle(
        val base: StyleElements.DPMeasurement?
    ) : Parcelable

    /**
     * Clickable stack styles: alignment as a Position, padding as a set, and width as one
     * DPMeasurement.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ClickableStackAlignmentStyle(
        val base: StyleElements.Position?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ClickableStackPaddingStyle(
        val base: StyleElements.DPMeasurementSet?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ClickableStackWidthStyle(
        val base: StyleElements.DPMeasurement?
    ) : Parcelable

    /**
     * Five FontName slots (base plus value, placeholder, label and error), each optional on its
     * own.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ComplexTextBasedFontFamilyStyle(
        val base: StyleElements.FontName?,
        val value: StyleElements.FontName?,
        val placeholder: StyleElements.FontName?,
        val label: StyleElements.FontName?,
        val error: StyleElements.FontName?
    ) : Parcelable

    /**
     * No base slot here, unlike the family and letter-spacing styles; it has only the four text
     * roles.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ComplexTextBasedFontSizeStyle(
        val value: StyleElements.DPMeasurement?,
        val placeholder: StyleElements.DPMeasurement?,
        val label: StyleElements.DPMeasurement?,
        val error: StyleElements.DPMeasurement?
    ) : Parcelable

    /**
     * The same five slots as the font family, each a DPMeasurement.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ComplexTextBasedLetterSpacingStyle(
        val base: StyleElements.DPMeasurement?,
        val value: StyleElements.DPMeasurement?,
        val placeholder: StyleElements.DPMeasurement?,
        val label: StyleElements.DPMeasurement?,
        val error: StyleElements.DPMeasurement?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ESignatureFillColorStyle(
        val base: StyleElements.SimpleElementColor?
    ) : Parcelable

    /**
     * Nests a whole ButtonSubmitComponentStyle under base, so one attribute carries a full button
     * style.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ESignaturePrimaryButtonStylesContainer(
        val base: ButtonSubmitComponentStyle?
    ) : Parcelable

    /**
     * The secondary counterpart, nesting a ButtonCancelComponentStyle.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ESignatureSecondaryButtonStylesContainer(
        val base: ButtonCancelComponentStyle?
    ) : Parcelable

    /**
     * Footer styles: border widths and padding are DPMeasurementSet, and colour is a
     * SimpleElementColor.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class FooterBorderWidthStyle(
        val base: StyleElements.DPMeasurementSet?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class FooterColorStyle(
        val base: StyleElements.SimpleElementColor?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class FooterPaddingStyle(
        val base: StyleElements.DPMeasurementSet?
    ) : Parcelable

    /**
     * Its key is headerButton, not base, so the JSON must use that name.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class HeaderButtonColorStyle(
        val headerButton: StyleElements.SimpleElementColor?
    ) : Parcelable

    /**
     * Horizontal stack styles cover alignment, axis, background colour and border colour.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class HorizontalStackAlignmentStyle(
        val base: StyleElements.Position?
    ) : Parcelable

    /**
     * The stack's axis, wrapped in an AxisContainer rather than given directly.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class HorizontalStackAxisStyle(
        val base: StyleElements.AxisContainer?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class HorizontalStackBackgroundColorStyle(
        val base: StyleElements.SimpleElementColor?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class HorizontalStackBorderColorStyle(
        val base: StyleElements.SimpleElementColor?
    ) : Parcelable

    /**
     * The only image style with two colours: base and background.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class LocalImageFillColorStyle(
        val base: StyleElements.SimpleElementColor?,
        val background: StyleElements.SimpleElementColor?
    ) : Parcelable

    /**
     * Image heights and widths use Measurement, not the DPMeasurement that spacers use.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class LocalImageHeightStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class LocalImageJustifyStyle(
        val base: StyleElements.Position?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class LocalImageMarginStyle(
        val base: StyleElements.DPMeasurementSet?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class LocalImageStrokeColorStyle(
        val base: StyleElements.SimpleElementColor?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class LocalImageWidthStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    /**
     * The QR styles mirror the local image ones: fill, alignment, margin, stroke and width.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class QRCodeFillColorStyle(
        val base: StyleElements.SimpleElementColor?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class QRCodeJustifyStyle(
        val base: StyleElements.Position?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class QRCodeMarginStyle(
        val base: StyleElements.DPMeasurementSet?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class QRCodeStrokeColorStyle(
        val base: StyleElements.SimpleElementColor?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class QRCodeWidthStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    /**
     * Remote images get no colour styles here, only size, alignment and margin.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class RemoteImageHeightStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class RemoteImageJustifyStyle(
        val base: StyleElements.Position?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class RemoteImageMarginStyle(
        val base: StyleElements.DPMeasurementSet?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class RemoteImageWidthStyle(
        val base: StyleElements.Measurement?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class SpacerHeightStyle(
        val base: StyleElements.DPMeasurement?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class SpacerWidthStyle(
        val base: StyleElements.DPMeasurement?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class TextBasedFontFamilyStyle(
        val base: StyleElements.FontName?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class TextBasedFontSizeStyle(
        val base: StyleElements.DPMeasurement?
    ) : Parcelable

    /**
     * Weight goes through a FontWeightContainer, not a bare value.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class TextBasedFontWeightStyle(
        val base: StyleElements.FontWeightContainer?
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class TextBasedJustifyStyle(
        val base: StyleElements.Position?
    ) : Parcelable

    /**
     * Referenced by the checkbox style for letter spacing.
     */
    @Parcelize
    class TextBasedLetterSpacingStyle : Parcelable

    /**
     * Referenced by the checkbox style for line height.
     */
    @Parcelize
    class TextBasedLineHeightStyle : Parcelable

    /**
     * Serves the checkbox style for both its text colour and its highlight colour.
     */
    @Parcelize
    class TextBasedTextColorStyle : Parcelable
}
