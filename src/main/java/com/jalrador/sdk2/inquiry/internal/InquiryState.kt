/*
 * Sealed inquiry state with one case per kind of step. NextStep's toInquiryState functions build
 * these, and every case carries the session token and inquiry id.
 */
package com.jalrador.sdk2.inquiry.internal

/**
 * Where an inquiry stands: the step it shows, for which inquiry and session.
 */
internal sealed class InquiryState {
    abstract val sessionToken: String
    abstract val inquiryId: String

    /**
     * Built by NextStep.Ui.toInquiryState, with the step's name as stepName.
     */
    data class ShowingUi(
        override val sessionToken: String,
        override val inquiryId: String,
        val stepName: String,
        val status: String?,
        val fields: Map<String, InquiryField>?
    ) : InquiryState()

    /**
     * These are data classes, so two states with equal fields compare equal.
     */
    data class CapturingGovernmentId(
        override val sessionToken: String,
        override val inquiryId: String,
        val stepName: String,
        val selectedCountryCode: String?
    ) : InquiryState()

    data class CapturingSelfie(
        override val sessionToken: String,
        override val inquiryId: String,
        val stepName: String
    ) : InquiryState()

    data class CollectingDocument(
        override val sessionToken: String,
        override val inquiryId: String,
        val stepName: String
    ) : InquiryState()

    /**
     * Has no stepName, so NextStep.Complete drops its name when it builds this state.
     */
    data class Complete(
        override val sessionToken: String,
        override val inquiryId: String,
        val status: String?,
        val fields: Map<String, InquiryField>?
    ) : InquiryState()
}
