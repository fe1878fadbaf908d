/*
 * Moshi request body that serialises as data.attributes plus meta.fromComponent and meta.fromStep;
 * both meta strings are non-null, while Attributes declares no fields.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonClass

/**
 * Moves an inquiry on from a UI step, naming the step and the component that did it.
 */
@JsonClass(generateAdapter = true)
class TransitionInquiryRequest(
    val data: Data,
    val meta: Meta
) {
    @JsonClass(generateAdapter = true)
    class Data(
        val attributes: Attributes
    )

    class Attributes

    @JsonClass(generateAdapter = true)
    class Meta(
        val fromComponent: String,
        val fromStep: String
    )
}
