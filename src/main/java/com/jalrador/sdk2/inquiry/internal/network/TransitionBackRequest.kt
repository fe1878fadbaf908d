/*
 * Moshi body of the transition-back request, holding only a meta object.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TransitionBackRequest(
    val meta: Meta
) {
    class Meta
}
