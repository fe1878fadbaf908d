/*
 * Request body that nests an empty attributes object under data. Every level has a default, so a
 * no-argument call builds the full body.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateVerificationRequest(
    val data: Data = Data()
) {
    @JsonClass(generateAdapter = true)
    class Data(
        val attributes: Attributes = Attributes()
    )

    @JsonClass(generateAdapter = true)
    class Attributes(
    )
}
