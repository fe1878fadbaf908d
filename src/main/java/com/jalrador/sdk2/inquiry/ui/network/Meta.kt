package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonClass

/**
 * Address suggestions answered for an address field.
 */
@JsonClass(generateAdapter = true)
class Meta(
    val predictions: List<Suggestion>
)
