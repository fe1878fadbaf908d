/*
 * Moshi model of the session answer: the session id and its access token.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateInquirySessionResponse(
    val data: Data,
    val meta: Meta
) {
    @JsonClass(generateAdapter = true)
    class Data(
        val id: String
    )

    /**
     * Required: a missing accessToken fails parsing.
     */
    @JsonClass(generateAdapter = true)
    class Meta(
        val accessToken: String
    )
}
