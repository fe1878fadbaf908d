/*
 * Moshi model of the submit-verification answer, wrapping one data object.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubmitVerificationResponse(
    val data: Data
) {
    class Data
}
