/*
 * Moshi model of a failed upload: a required list of errors.
 */
package com.jalrador.sdk2.inquiry.network

import com.squareup.moshi.JsonClass

/**
 * The server's answer when a file upload fails.
 */
@JsonClass(generateAdapter = true)
class GenericFileUploadErrorResponse(
    val errors: List<DocumentErrorResponse>
) {
    class DocumentErrorResponse
}
