/*
 * Stores the components, styles and confirm label for another PassportNfcErrorPage implementation
 * and serializes them to a Parcel manually. The write method and the CREATOR handle the same
 * sequence: a components presence flag, an optional count with elements, the styles parcelable and
 * the label string. That order is a contract between the two.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles

internal data class PassportNfcNfcNotSupportedPage(
    override val components: List<UiComponent>?,
    override val styles: StepStyles.UiStepStyle?,
    override val confirmButton: String?
) : PassportNfcErrorPage {
    /**
     * The flag comes first so the reader knows whether a count follows; an empty list writes 1
     * then 0 and reads back as empty rather than null.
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
        @JvmField val CREATOR: Parcelable.Creator<PassportNfcNfcNotSupportedPage> =
            object : Parcelable.Creator<PassportNfcNfcNotSupportedPage> {
                override fun createFromParcel(parcel: Parcel): PassportNfcNfcNotSupportedPage {
                    val components = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        List(size) {
                            parcel.readParcelable<UiComponent>(PassportNfcNfcNotSupportedPage::class.java.classLoader)
                        } as List<UiComponent>
                    }
                    return PassportNfcNfcNotSupportedPage(
                        components = components,
                        styles = parcel.readParcelable(PassportNfcNfcNotSupportedPage::class.java.classLoader),
                        confirmButton = parcel.readString())
                }

                override fun newArray(size: Int): Array<PassportNfcNfcNotSupportedPage?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
