/*
 * Carries a page's components, styles and a single confirm label, with hand-written Parcel
 * conversion. writeToParcel and createFromParcel must walk the same field order for an instance to
 * come back intact: components flag, count and items, styles, then the label.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.steps.ui.NestedUiStep
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles

internal data class PassportNfcScanPage(
    override val components: List<UiComponent>?,
    override val styles: StepStyles.UiStepStyle?,
    val confirmButton: String?
) : NestedUiStep {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (components == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(components.size)
            // Each element goes through writeParcelable with the caller's flags, so every
            // UiComponent must itself be Parcelable and loadable by this class's class loader when
            // read back.
            components.map { out.writeParcelable(it, flags) }
        }
        out.writeParcelable(styles, flags)
        out.writeString(confirmButton)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PassportNfcScanPage> =
            object : Parcelable.Creator<PassportNfcScanPage> {
                override fun createFromParcel(parcel: Parcel): PassportNfcScanPage {
                    val components = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        List(size) {
                            parcel.readParcelable<UiComponent>(PassportNfcScanPage::class.java.classLoader)
                        } as List<UiComponent>
                    }
                    return PassportNfcScanPage(
                        components = components,
                        styles = parcel.readParcelable(PassportNfcScanPage::class.java.classLoader),
                        confirmButton = parcel.readString())
                }

                // Returns an array of nulls of the requested size, as the Creator contract
                // requires.
                override fun newArray(size: Int): Array<PassportNfcScanPage?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
