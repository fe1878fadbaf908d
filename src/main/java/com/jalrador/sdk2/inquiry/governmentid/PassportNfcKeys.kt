/*
 * Holds a number and two optional dates; @Parcelize generates the Parcelable code.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class PassportNfcKeys(
    val passportNumber: String = "",
    val expirationDate: Date? = null,
    val dateOfBirth: Date? = null
) : Parcelable
