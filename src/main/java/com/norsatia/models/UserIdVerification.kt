/*
 * Holds a user's ID-verification and background-check state as Parcelable and Serializable data.
 * Its raw status strings are mapped to enum constants without regard to case, and unknown values
 * become NONE or null.
 */
package com.norsatia.models

import android.os.Parcel
import android.os.Parcelable
import com.norsatia.helpers.IdVerifyStatus
import com.norsatia.helpers.TesseraBgCheckStatus
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.util.Locale

@Parcelize
data class UserIdVerification(
    val setAt: String,
    val status: String,
    val bgCheckDate: String?,
    val bgCheckStatus: String?
) : Parcelable, Serializable {
    val statusEnum: IdVerifyStatus get() = try {
        IdVerifyStatus.valueOf(status.uppercase(Locale.ROOT))
    } catch (exception: java.lang.IllegalArgumentException) {
        IdVerifyStatus.NONE
    }

    fun getBgStatusEnum(): TesseraBgCheckStatus? = try {
        // A null bgCheckStatus makes the !! throw, and the catch below turns that into null.
        TesseraBgCheckStatus.valueOf(bgCheckStatus!!.uppercase(Locale.ROOT))
    } catch (exception: IllegalArgumentException) {
        null
    } catch (exception: NullPointerException) {
        null
    }
}
