/*
 * Holds a parsed inquiry check response as nested Data and Attributes objects and turns it into an
 * InquiryState. toInquiryState picks a branch by the kind of next step and passes on the session
 * token, the inquiry id and only those attributes that each step kind takes.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.internal.InquiryField
import com.jalrador.sdk2.inquiry.internal.InquiryState

@JsonClass(generateAdapter = true)
internal class CheckInquiryResponse(
    val data: Data
) {

    /**
     * The session token comes from the caller because none of the parsed classes has a token
     * field. The inquiry id is always taken from data.id.
     */
    internal fun toInquiryState(sessionToken: String): InquiryState {
        val inquiryId = data.id
        // Ui and Complete get the status and fields, GovernmentId gets the selected country code,
        // and Selfie and Document get only the token and id.
        return when (val nextStep = data.attributes.nextStep) {
            is NextStep.Ui -> nextStep.toInquiryState(
                sessionToken,
                inquiryId,
                data.attributes.status,
                data.attributes.fields
            )
            is NextStep.GovernmentId -> nextStep.toInquiryState(
                sessionToken,
                inquiryId,
                data.attributes.selectedCountryCode
            )
            is NextStep.Selfie -> nextStep.toInquiryState(
                sessionToken,
                inquiryId
            )
            is NextStep.Document -> nextStep.toInquiryState(
                sessionToken,
                inquiryId
            )
            is NextStep.Complete -> nextStep.toInquiryState(
                sessionToken,
                inquiryId,
                data.attributes.status,
                data.attributes.fields
            )
            // An Unknown step has no state to map to, so the call fails with
            // IllegalArgumentException instead of returning a default.
            NextStep.Unknown -> {
                throw IllegalArgumentException("Unknown type for step ${nextStep.name}")
            }
        }
    }

    @JsonClass(generateAdapter = true)
    class Data(
        val id: String,
        val type: String,
        val attributes: Attributes
    )

    /**
     * toInquiryState never reads waitForTransition or environment. It passes status, fields and
     * selectedCountryCode on as nullable values without checking them.
     */
    @JsonClass(generateAdapter = true)
    class Attributes(
        val selectedCountryCode: String?,
        val status: String?,
        val nextStep: NextStep,
        val fields: Map<String, InquiryField>?,
        val waitForTransition: Boolean,
        val environment: String?
    )
}
