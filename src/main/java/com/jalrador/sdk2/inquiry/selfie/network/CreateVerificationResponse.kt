/*
 * Moshi model of the create-verification answer, whose required data holds the new id.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateVerificationResponse(
    val data: Data
) {
    @JsonClass(generateAdapter = true)
    class Data(
        val id: String
    )
}
