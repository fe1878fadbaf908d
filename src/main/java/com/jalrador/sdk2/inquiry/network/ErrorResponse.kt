/*
 * Sealed error kinds of the inquiry server, each a Moshi model with a nullable title and details.
 */
package com.jalrador.sdk2.inquiry.network

import com.squareup.moshi.JsonClass

/**
 * An error answer of the inquiry server.
 */
class ErrorResponse {
    /**
     * Sealed, so a when over the six kinds needs no else branch.
     */
    sealed class Error {
        @JsonClass(generateAdapter = true)
        class FieldNotFoundError(val title: String?, val details: String?) : Error()

        @JsonClass(generateAdapter = true)
        class InactiveTemplateError(val title: String?, val details: String?) : Error()

        @JsonClass(generateAdapter = true)
        class InconsistentTransitionError(val title: String?, val details: String?) : Error()

        @JsonClass(generateAdapter = true)
        class InvalidConfigError(val title: String?, val details: String?) : Error()

        @JsonClass(generateAdapter = true)
        class UnauthenticatedError(val title: String?, val details: String?) : Error()

        /**
         * Differs from the rest: originalCode stands where the others have details.
         */
        @JsonClass(generateAdapter = true)
        class UnknownError(val title: String?, val originalCode: String?) : Error()
    }
}
