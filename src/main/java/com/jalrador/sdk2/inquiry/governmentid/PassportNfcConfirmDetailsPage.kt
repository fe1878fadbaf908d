/*
 * Carries a page's UI components, styles, an image string, ten personal fields and two button
 * labels. It converts them to and from an Android Parcel by hand. writeToParcel writes fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two must
 * always change together.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.steps.ui.NestedUiStep
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles

internal data class PassportNfcConfirmDetailsPage(
    override val components: List<UiComponent>?,
    override val styles: StepStyles.UiStepStyle?,
    val image: String?,
    val passportNumber: String?,
    val dob: String?,
    val exp: String?,
    val firstName: String?,
    val lastName: String?,
    val gender: String?,
    val issuingAuthority: String?,
    val nationality: String?,
    val address: String?,
    val completeButton: String?,
    val retryButton: String?

) : NestedUiStep {
    /**
     * A null components list writes a lone 0. An empty list writes 1 then 0, and a two-item list
     * writes 1, 2 and the two items, so null and empty stay distinct after a round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (components == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(components.size)
            components.map { out.writeParcelable(it, flags) }
        }
        // writeParcelable accepts null, so a missing styles value is read back as null without
        // needing its own flag.
        out.writeParcelable(styles, flags)
        // The twelve strings follow in declaration order, and writeString accepts null; the reader
        // must take them in exactly this order or values shift into the wrong fields.
        out.writeString(image)
        out.writeString(passportNumber)
        out.writeString(dob)
        out.writeString(exp)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(gender)
        out.writeString(issuingAuthority)
        out.writeString(nationality)
        out.writeString(address)
        out.writeString(completeButton)
        out.writeString(retryButton)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PassportNfcConfirmDetailsPage> =
            object : Parcelable.Creator<PassportNfcConfirmDetailsPage> {
                override fun createFromParcel(parcel: Parcel): PassportNfcConfirmDetailsPage {
                    val components = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        List(size) {
                            // Uses this class's class loader to resolve the concrete UiComponent
                            // types when they are rebuilt.
                            parcel.readParcelable<UiComponent>(PassportNfcConfirmDetailsPage::class.java.classLoader)
                        } as List<UiComponent>
                    }
                    return PassportNfcConfirmDetailsPage(
                        components = components,
                        styles = parcel.readParcelable(PassportNfcConfirmDetailsPage::class.java.classLoader),
                        image = parcel.readString(),
                        passportNumber = parcel.readString(),
                        dob = parcel.readString(),
                        exp = parcel.readString(),
                        firstName = parcel.readString(),
                        lastName = parcel.readString(),
                        gender = parcel.readString(),
                        issuingAuthority = parcel.readString(),
                        nationality = parcel.readString(),
                        address = parcel.readString(),
                        completeButton = parcel.readString(),
                        retryButton = parcel.readString())
                }

                override fun newArray(size: Int): Array<PassportNfcConfirmDetailsPage?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
