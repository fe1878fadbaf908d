/*
 * Moshi model of the create-document answer: the new id and an optional list of files.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonClass

/**
 * included is nullable, so a body without it still parses, while a missing id fails parsing.
 */
@JsonClass(generateAdapter = true)
class CreateDocumentResponse(
    val data: Data,
    val included: List<DocumentFileData>?
) {
    @JsonClass(generateAdapter = true)
    class Data(
        val id: String
    )
}

/**
 * One file of a created document, as listed in the response's "included".
 */
class DocumentFileData
