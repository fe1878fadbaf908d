/*
 * Moshi body for opening a session on an existing inquiry, which is named in meta.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateInquirySessionRequest(
    val data: Data,
    val meta: Meta
) {
    /**
     * type defaults to "inquiry-session", so Data() needs no argument.
     */
    @JsonClass(generateAdapter = true)
    class Data(
        val type: String = "inquiry-session"
    )

    @JsonClass(generateAdapter = true)
    class Meta(
        val inquiryId: String
    )
}
