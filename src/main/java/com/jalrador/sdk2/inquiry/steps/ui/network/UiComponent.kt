/*
 * Sealed, parcelable family of server-described components. The component classes hold no data
 * themselves; each nests a Moshi-parsed, parcelable Attributes class, and the checkbox also nests
 * a style.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles
import kotlinx.parcelize.Parcelize

/**
 * One component of a server-described UI step (a checkbox, a QR code, a spacer...).
 */
sealed class UiComponent : Parcelable {

    @Parcelize
    class InputCheckbox : UiComponent() {
        /**
         * All nullable. prefill is a plain Boolean, while hidden and disabled are
         * JsonLogicBoolean.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Attributes(
            val field: String?,
            val prefill: Boolean?,
            val label: String?,
            val hidden: JsonLogicBoolean?,
            val disabled: JsonLogicBoolean?
        ) : Parcelable

        /**
         * Text styles from AttributeStyles; textColorHighlight reuses the same colour type as
         * textColor.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class InputCheckboxComponentStyle(
            val fontFamily: AttributeStyles.TextBasedFontFamilyStyle?,
            val fontSize: AttributeStyles.TextBasedFontSizeStyle?,
            val fontWeight: AttributeStyles.TextBasedFontWeightStyle?,
            val letterSpacing: AttributeStyles.TextBasedLetterSpacingStyle?,
            val lineHeight: AttributeStyles.TextBasedLineHeightStyle?,
            val textColor: AttributeStyles.TextBasedTextColorStyle?,
            val textColorHighlight: AttributeStyles.TextBasedTextColorStyle?
        ) : Parcelable
    }

    @Parcelize
    class QRCode : UiComponent() {
        /**
         * The QR code's content, as a nullable string.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Attributes(
            val value: String?
        ) : Parcelable
    }

    @Parcelize
    class Spacer : UiComponent() {
        /**
         * height is kept as a String, not a number.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Attributes(
            val height: String?
        ) : Parcelable
    }
}
