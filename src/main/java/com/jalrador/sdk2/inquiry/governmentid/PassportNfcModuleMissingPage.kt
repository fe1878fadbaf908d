/*
 * Holds the UI components, styles and confirm label of a page that implements
 * PassportNfcErrorPage, and flattens them to an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel share one layout: a components flag, then the size and elements, then
 * styles, then the label. Changing either side means changing the other.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles

internal data class PassportNfcModuleMissingPage(
    override val components: List<UiComponent>?,
    override val styles: StepStyles.UiStepStyle?,
    override val confirmButton: String?
) : PassportNfcErrorPage {
    /**
     * A list of three components becomes 1, 3 and three parcelables, while null becomes a lone 0,
     * so null and empty lists come back separately.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (components == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(components.size)
            components.map { out.writeParcelable(it, flags) }
        }
        out.writeParcelable(styles, flags)
        out.writeString(confirmButton)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PassportNfcModuleMissingPage> =
            object : Parcelable.Creator<PassportNfcModuleMissingPage> {
                override fun createFromParcel(parcel: Parcel): PassportNfcModuleMissingPage {
                    // Any non-zero flag counts as present, and the stored size then decides how
                    // many elements are read.
                    val components = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        List(size) {
                            parcel.readParcelable<UiComponent>(PassportNfcModuleMissingPage::class.java.classLoader)
                        } as List<UiComponent>
                    }
                    return PassportNfcModuleMissingPage(
                        components = components,
                        styles = parcel.readParcelable(PassportNfcModuleMissingPage::class.java.classLoader),
                        confirmButton = parcel.readString())
                }

                override fun newArray(size: Int): Array<PassportNfcModuleMissingPage?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
