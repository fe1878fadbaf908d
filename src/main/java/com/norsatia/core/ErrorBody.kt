/*
 * Error with a string code that can be thrown and written to a Parcel.
 */
package com.norsatia.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorBody(
    override val message: String,
    val code: String
) : Throwable(message), Parcelable
