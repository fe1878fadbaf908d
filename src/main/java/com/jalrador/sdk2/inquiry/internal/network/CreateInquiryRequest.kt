/*
 * Moshi body for creating an inquiry, wrapping a single data object.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class CreateInquiryRequest(
    val data: Data
) {
    class Data
}
