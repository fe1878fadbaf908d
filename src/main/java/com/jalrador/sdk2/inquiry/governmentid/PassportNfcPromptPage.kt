/*
 * Keeps a page's components, styles and two button labels and moves them through an Android Parcel
 * by hand. The writer emits the components flag and elements, then the styles, then the confirm
 * label followed by the cancel label. The CREATOR reads them back in that same sequence.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.steps.ui.NestedUiStep
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles

internal data class PassportNfcPromptPage(
    override val components: List<UiComponent>?,
    override val styles: StepStyles.UiStepStyle?,
    val confirmButton: String?,
    val cancelButton: String?
) : NestedUiStep {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (components == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(components.size)
            components.map { out.writeParcelable(it, flags) }
        }
        out.writeParcelable(styles, flags)
        // Both labels are plain strings, so swapping their order here or in the reader would not
        // fail but would silently exchange the two labels.
        out.writeString(confirmButton)
        out.writeString(cancelButton)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PassportNfcPromptPage> =
            object : Parcelable.Creator<PassportNfcPromptPage> {
                override fun createFromParcel(parcel: Parcel): PassportNfcPromptPage {
                    val components = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // List(size) runs the initializer once per index, in order, reading
                        // exactly size parcelables; a size of 0 yields an empty list.
                        List(size) {
                            parcel.readParcelable<UiComponent>(PassportNfcPromptPage::class.java.classLoader)
                        } as List<UiComponent>
                    }
                    return PassportNfcPromptPage(
                        components = components,
                        styles = parcel.readParcelable(PassportNfcPromptPage::class.java.classLoader),
                        confirmButton = parcel.readString(),
                        cancelButton = parcel.readString())
                }

                override fun newArray(size: Int): Array<PassportNfcPromptPage?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
