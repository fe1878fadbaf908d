/*
 * Moshi-encoded body for creating a document: the type, kind and file limit go under data, and the
 * document's field key goes under meta.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateDocumentRequest(
    val data: Data,
    val meta: Meta
) {
    @JsonClass(generateAdapter = true)
    class Data(
        val type: String,
        val attributes: Attributes
    )

    @JsonClass(generateAdapter = true)
    class Attributes(
        val kind: String,
        val fileLimit: Int
    )

    @JsonClass(generateAdapter = true)
    class Meta(
        val fieldKeyDocument: String
    )
}
